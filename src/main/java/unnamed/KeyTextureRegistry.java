/*
 * Map from key loader class to its single instance, prefilled with the KeyOne loader.
 */
package unnamed;

import java.util.HashMap;

public class KeyTextureRegistry extends HashMap<Class<? extends KeyTextureLoaderBase<?>>, KeyTextureLoaderBase<?>> {
    public KeyTextureRegistry() {
        put(KeyTextureLoader.class, new KeyTextureLoader());
    }
}
