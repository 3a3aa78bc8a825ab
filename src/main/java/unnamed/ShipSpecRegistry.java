/*
 * Static lookup of ship specs taken from a ShipRegistry. The constructor must run before either
 * static method, because it fills the shared list. findSpec returns the stored spec with the given
 * id. cloneSpec builds a new instance of that spec's class with the id and loads its data from
 * configuration. Both fall back to the first spec when no id matches.
 */
package unnamed;

import java.util.List;

 final public class ShipSpecRegistry {
    private static List<ShipSpec > specs;

    public ShipSpecRegistry(ShipRegistry reg) {
         this.specs =reg.getAllShipInfos();
    }

    public static ShipSpec findSpec(int id) {
        for (ShipSpec spec : specs) {
            if (spec.shipId == id) {
                return spec;
            }
        }
        // An unknown id returns the first spec; an empty list throws here.
        return specs.get(0);
    }

    public static ShipSpec cloneSpec(int shipId) {
        for (final ShipSpec spec : specs) {
            if (spec.shipId == shipId) {
                try {
                    // newInstance requires an accessible no-argument constructor; its checked
                    // failures are rethrown unchecked.
                    final ShipSpec copy = spec.getClass().newInstance();
                    copy.shipId = shipId;

                    AppContext.config.configSet.loadShipInfo(copy);
                    return copy;
                }catch (InstantiationException | IllegalAccessException e) {
                    throw new RuntimeException(e);
                }

            }
        }
        return specs.get(0);
    }
}
