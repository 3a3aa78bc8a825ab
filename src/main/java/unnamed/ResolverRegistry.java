/*
 * Merges several resolver maps and LoaderRegistry into one class-keyed map; a later putAll
 * replaces any entry with an equal key.
 */
package unnamed;

import java.util.HashMap;

public class ResolverRegistry extends HashMap<Class<? extends ResourceResolverBase<?>>, ResourceResolverBase<?>> {
    public ResolverRegistry() {


        putAll(new DrcoverPreviewResolverMap());
        putAll(new EquipmentResolverMap());
        putAll(new GunResolverMap());
        putAll(new ShieldResolverMap());

        putAll(new LoaderRegistry());
    }
}
