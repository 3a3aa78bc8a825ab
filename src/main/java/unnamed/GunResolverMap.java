/*
 * Class-keyed registry that creates one instance of each of the seven gun resolvers at
 * construction; looking up an unregistered class returns null.
 */
package unnamed;

import java.util.HashMap;

public class GunResolverMap extends HashMap<Class<? extends GunTextureResolver<?>>, GunTextureResolver<?>> {
    public GunResolverMap() {
        put(GunResolver1.class, new GunResolver1());
        put(GunResolver2.class, new GunResolver2());
        put(GunResolver3.class, new GunResolver3());
        put(GunResolver4.class, new GunResolver4());
        put(GunResolver5.class, new GunResolver5());
        put(GunResolver6.class, new GunResolver6());
        put(GunResolver7.class, new GunResolver7());
    }
}
