/*
 * Registers the six ShieldGen levels, 1 through 6, into one type map that EquipmentMap merges.
 */
package unnamed;

public class ShieldGenCatalog extends TypeMap<ShieldGen> {
    public ShieldGenCatalog() {
        register(new ShieldGen1());
        register(new ShieldGen2());
        register(new ShieldGen3());
        register(new ShieldGen4());
        register(new ShieldGen5());
        register(new ShieldGen6());
    }
}
