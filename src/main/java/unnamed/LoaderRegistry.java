/*
 * Map from each speed texture resolver class to one shared instance, prefilled with the six
 * generation resolvers, so a lookup by class always returns that same object.
 */
package unnamed;

import java.util.HashMap;

public class LoaderRegistry extends HashMap<Class<? extends SpeedTextureResolver<?>>, SpeedTextureResolver<?>> {

    public LoaderRegistry() {
        put(SpeedGen1TextureResolver.class, new SpeedGen1TextureResolver());
        put(SpeedGen2TextureResolver.class, new SpeedGen2TextureResolver());
        put(SpeedGen3TextureResolver.class, new SpeedGen3TextureResolver());
        put(SpeedGen4TextureResolver.class, new SpeedGen4TextureResolver());
        put(SpeedGen5TextureResolver.class, new SpeedGen5TextureResolver());
        put(SpeedGen6TextureResolver.class, new SpeedGen6TextureResolver());
    }
}
