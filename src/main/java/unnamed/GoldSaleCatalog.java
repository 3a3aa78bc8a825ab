/*
 * Registers the six sale gold packs in ascending level order, 100 up to 11700, not in class-number
 * order.
 */
package unnamed;

public class GoldSaleCatalog extends TypeMap<GoldSaleIap> {
    public GoldSaleCatalog() {
        register(new GoldSalePack1());
        register(new GoldSalePack5());
        register(new GoldSalePack2());
        register(new GoldSalePack4());
        register(new GoldSalePack6());
        register(new GoldSalePack3());
    }
}
