/*
 * Registers the damage, shield and hull drone covers into one type map.
 */
package unnamed;

public class DroneCoverCatalog extends TypeMap<DroneCover2> {
    public DroneCoverCatalog() {
        register(new DroneCoverDamage());
        register(new DroneCoverShield());
        register(new DroneCoverHull());
    }
}
