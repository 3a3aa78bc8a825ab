/*
 * Base for BTC purchases: it defaults category and key to btc, and getKey appends the level to the
 * key field.
 */
package unnamed;

public abstract class BtcIap extends Iap {
    protected BtcIap(Integer level) {
        this("btc", "btc", level);
    }

    protected BtcIap(String category, String key, Integer level) {
        super(category, key, level);
    }

    @Override
    public String getKey() { return key + getLevel(); }
}
