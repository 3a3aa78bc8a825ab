/*
 * Registers the two starter packs and the level 2 special purchase.
 */
package unnamed;

public class SpecialCatalog extends TypeMap<SpecialIap> {
    public SpecialCatalog() {
        register(new StarterPack1());
        register(new NewYearGift2024());
        register(new StarterPack2());
    }
}
