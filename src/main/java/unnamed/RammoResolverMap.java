/*
 * Maps each of the three rammo resolver classes to one instance created when the map is built.
 */
package unnamed;

import java.util.HashMap;

public class RammoResolverMap extends HashMap<Class<? extends RammoTextureResolver<?>>, RammoTextureResolver<?>> {
    public RammoResolverMap() {
        put(RammoResolver1.class, new RammoResolver1());
        put(RammoResolver2.class, new RammoResolver2());
        put(RammoResolver3.class, new RammoResolver3());
    }
}
