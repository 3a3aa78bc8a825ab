/*
 * Registers the four PLT packs in ascending level order: 30, 100, 250, 800.
 */
package unnamed;

public class PltCatalog extends TypeMap<PltIap> {
    public PltCatalog() {
        register(new PltPack3());
        register(new PltPack1());
        register(new PltPack2());
        register(new PltPack4());
    }
}
