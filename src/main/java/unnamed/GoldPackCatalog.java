/*
 * Registers the six gold packs in ascending level order, 100 up to 11700, not in class-number
 * order.
 */
package unnamed;

public class GoldPackCatalog extends TypeMap<GoldIap> {
    public GoldPackCatalog() {
        register(new GoldPack1());
        register(new GoldPack5());
        register(new GoldPack2());
        register(new GoldPack4());
        register(new GoldPack6());
        register(new GoldPack3());
    }
}
