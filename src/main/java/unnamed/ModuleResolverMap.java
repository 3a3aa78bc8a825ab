/*
 * Class-keyed registry that creates one instance of each of the four module resolvers; unknown
 * classes map to null.
 */
package unnamed;

import java.util.HashMap;

public class ModuleResolverMap extends HashMap<Class<? extends ModuleTextureResolver<?>>, ModuleTextureResolver<?>> {
    public ModuleResolverMap() {
        put(ModuleResolver1.class, new ModuleResolver1());
        put(ModuleResolver2.class, new ModuleResolver2());
        put(ModuleResolver3.class, new ModuleResolver3());
        put(ModuleResolver4.class, new ModuleResolver4());
    }
}
