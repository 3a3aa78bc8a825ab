/*
 * BTC fund at level 2500, displayed in millions by dividing by 1000.
 */
package unnamed;

public final class BtcFund2500 extends BtcFundIap {
    BtcFund2500() { super(2500); }

    @Override
    public String getDisplayName() { return getLevel() / 1000 + "m BTC"; }
}
