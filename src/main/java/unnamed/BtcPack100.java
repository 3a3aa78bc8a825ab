/*
 * BTC pack at level 100, displayed as the level plus k BTC.
 */
package unnamed;

public final class BtcPack100 extends BtcIap {
    BtcPack100() { super(100); }

    @Override
    public String getDisplayName() { return getLevel() + "k BTC"; }
}
