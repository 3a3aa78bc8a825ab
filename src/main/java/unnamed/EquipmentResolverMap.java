/*
 * Holds one instance of each ExtensionResolver and EquipmentResolver, keyed by its own class; all
 * seven keys differ, so no entry overwrites another, and a class that was not put maps to null.
 */
package unnamed;

import java.util.HashMap;

public class EquipmentResolverMap extends HashMap<Class<? extends EquipmentTextureResolver<?>>, EquipmentTextureResolver<?>> {
	public EquipmentResolverMap() {
		put(ExtensionResolver1.class, new ExtensionResolver1());
		put(ExtensionResolver2.class, new ExtensionResolver2());
		put(ExtensionResolver3.class, new ExtensionResolver3());
		put(ExtensionResolver4.class, new ExtensionResolver4());
		put(ExtensionResolver5.class, new ExtensionResolver5());

        put(EquipmentResolver1.class, new EquipmentResolver1());
        put(EquipmentResolver2.class, new EquipmentResolver2());

	}
}
