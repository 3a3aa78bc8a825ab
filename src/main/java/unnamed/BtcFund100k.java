/*
 * BTC fund at level 100, displayed as the level plus k BTC.
 */
package unnamed;

public final class BtcFund100k extends BtcFundIap {
    BtcFund100k() { super(100); }

    @Override
    public String getDisplayName() { return getLevel() + "k BTC"; }
}
