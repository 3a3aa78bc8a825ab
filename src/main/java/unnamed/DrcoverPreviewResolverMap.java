/*
 * Maps both drone-cover preview resolver classes to one instance each, created when the map is
 * built.
 */
package unnamed;

import java.util.HashMap;

public class DrcoverPreviewResolverMap extends HashMap<Class<? extends DrcoverPreviewTextureResolver<?>>, DrcoverPreviewTextureResolver<?>> {
    public DrcoverPreviewResolverMap() {
        put(DrcoverPreviewResolver1.class, new DrcoverPreviewResolver1());
        put(DrcoverPreviewResolver2.class, new DrcoverPreviewResolver2());
    }
}
