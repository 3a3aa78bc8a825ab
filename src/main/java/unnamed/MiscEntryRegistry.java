package unnamed;

import java.util.HashMap;

/**
 * The image entries of equipment, ammunition, drones and keys, one instance per resolver class.
 */
public class MiscEntryRegistry extends HashMap<Class<? extends AssetLoaderBaseGeneric<?>>, AssetLoaderBaseGeneric<?>> {
    public MiscEntryRegistry() {
        // putAll keeps the last value per key, so a resolver class found in two maps ends with the
        // later map's entry.
        putAll(new ResolverRegistry());
        putAll(new AmmoResolverMap());
        putAll(new RammoResolverMap());
        putAll(new ModuleResolverMap());
        putAll(new DroneResolverMap());
        putAll(new KeyTextureRegistry());
    }
}
