/*
 * BTC fund at level 1500, displayed in millions by dividing by 1000.
 */
package unnamed;

public final class BtcFund1500 extends BtcFundIap {
    BtcFund1500() { super(1500); }

    @Override
    public String getDisplayName() { return getLevel() / 1000 + "m BTC"; }
}
