/*
 * BTC fund base using btcf for category and key, plus a level suffix.
 */
package unnamed;

public abstract class BtcFundIap extends BtcIap {
    protected BtcFundIap(Integer level) { super("btcf", "btcf", level); }

    @Override
    public String getKey() { return key + getLevel(); }
}
