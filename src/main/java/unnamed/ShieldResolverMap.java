package unnamed;

import java.util.HashMap;

/**
 * One instance per shield resolver, keyed by its class; ResolverRegistry copies these entries
 * through putAll.
 */
public class ShieldResolverMap extends HashMap<Class<? extends ShieldTextureResolver<?>>, ShieldTextureResolver<?>> {
    public ShieldResolverMap() {
        put(ShieldResolver1.class, new ShieldResolver1());
        put(ShieldResolver2.class, new ShieldResolver2());
        put(ShieldResolver3.class, new ShieldResolver3());
        put(ShieldResolver4.class, new ShieldResolver4());
        put(ShieldResolver5.class, new ShieldResolver5());
        put(ShieldResolver6.class, new ShieldResolver6());
    }
}
