/*
 * BTC pack at level 1000, displayed in millions by dividing by 1000.
 */
package unnamed;

public final class BtcPack1000 extends BtcIap {
    BtcPack1000() { super(1000); }

    @Override
    public String getDisplayName() { return getLevel() / 1000 + "m BTC"; }
}
