/*
 * BTC fund at level 5000, displayed in millions by dividing by 1000.
 */
package unnamed;

public final class BtcFund5000 extends BtcFundIap {
    BtcFund5000() { super(5000); }

    @Override
    public String getDisplayName() { return getLevel() / 1000 + "m BTC"; }
}
