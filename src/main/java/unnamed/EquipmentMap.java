/*
 * Merges five equipment catalogs into one class-keyed map; when a class appears in more than one
 * catalog, the entry merged last wins.
 */
package unnamed;

import java.util.HashMap;

public class EquipmentMap extends HashMap<Class<? extends Equipment2>, Equipment2> {
    public EquipmentMap() {
        putAll(new DroneCoverCatalog());
        putAll(new ExtensionKindMap());
        putAll(new LaserGunCatalog());
        putAll(new ShieldGenCatalog());
        putAll(new SpeedGenCatalog());
    }
}
