/*
 * Class-keyed registry that creates one instance of each of the six ammo resolvers when it is
 * built; get with a resolver class returns that instance, and any other class returns null.
 */
package unnamed;

import java.util.HashMap;

public class AmmoResolverMap extends HashMap<Class<? extends AmmoTextureResolver<?>>, AmmoTextureResolver<?>> {
    public AmmoResolverMap() {
        put(AmmoResolver1.class, new AmmoResolver1());
        put(AmmoResolver2.class, new AmmoResolver2());
        put(AmmoResolver3.class, new AmmoResolver3());
        put(AmmoResolver4.class, new AmmoResolver4());
        put(AmmoResolver5.class, new AmmoResolver5());
        put(AmmoResolver6.class, new AmmoResolver6());
    }
}
