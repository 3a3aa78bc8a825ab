/*
 * Collects the five BTC fund purchases, levels 25 through 5000, into one map.
 */
package unnamed;

public class BtcFundCatalog extends TypeMap<BtcIap> {
    public BtcFundCatalog() {
        register(new BtcFund25());
        register(new BtcFund100k());
        register(new BtcFund1500());
        register(new BtcFund2500());
        register(new BtcFund5000());
    }
}
