/*
 * Registers the three BTC packs, then merges in every BTC fund entry.
 */
package unnamed;

public class BtcCatalog extends TypeMap<BtcIap> {
    public BtcCatalog() {
        register(new BtcPack100());
        register(new BtcPack1000());
        register(new BtcPack10000());

        putAll(new BtcFundCatalog());
    }
}
