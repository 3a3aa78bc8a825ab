/*
 * Merges the descriptor maps of eight registries into one map keyed by descriptor class. Because
 * putAll overwrites existing keys, a class present in several maps keeps the value from the last
 * registry added.
 */
package unnamed;

import java.util.HashMap;

public class StoreItemRegistry extends HashMap<Class<? extends StoreItemDescriptor<?>>, StoreItemDescriptor<?>> {
    public StoreItemRegistry() {
        putAll(new ConsumableRegistry());
        putAll(new UnlockableRegistry());
        putAll(new HandlerRegistry());
        putAll(new FlagHandlerRegistry());
        putAll(new ValueHandlerRegistry());
        putAll(new StoreRegistrySix());
        putAll(new StoreRegistrySeven());
        putAll(new StoreRegistryEight());
    }
}
