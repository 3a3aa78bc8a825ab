/*
 * BTC fund at level 25, displayed as the level plus k BTC.
 */
package unnamed;

public final class BtcFund25 extends BtcFundIap {
    BtcFund25() { super(25); }

    @Override
    public String getDisplayName() { return getLevel() + "k BTC"; }
}
