/*
 * BTC pack at level 10000, displayed in millions by dividing by 1000.
 */
package unnamed;

public final class BtcPack10000 extends BtcIap {
    BtcPack10000() { super(10000); }

    @Override
    public String getDisplayName() { return getLevel() / 1000 + "m BTC"; }
}
