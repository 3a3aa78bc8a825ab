package unnamed;

import java.util.HashMap;

/**
 * Map built on first use that merges all entry registries. Where keys repeat, later putAll calls
 * overwrite earlier ones.
 */
public class EntityRegistry extends HashMap<Class<? extends StoreEntry<?>>, StoreEntry<?>> {
    private static EntityRegistry instance;

    private EntityRegistry() {
        putAll(new StoreItemRegistry());
        putAll(new MiscEntryRegistry());
        putAll(new ItemResolverMap());
    }

    /**
     * Finds an instance based on kind.
     *
     * @param kind   The kind instance.
     * @param <V>    The kind type.
     * @param <T>    The entry type.
     * @return Entry instance.
     */
    public static <V extends Kind, T extends StoreEntry<V>> T findByKind(V kind) {
        ensureInstance();

        StoreEntry entry;
        for (Object o : instance.values()) {
            entry = (StoreEntry<?>) o;
            // Compares by reference, so the argument must be the same kind object the entry holds.
            if (entry.getKind() == kind) {
                return (T) entry;
            }
        }

        // A missing match throws instead of returning null. A null kind with no match throws
        // NullPointerException here.
        throw new RuntimeException("Entity not found for kind: " + kind.getClass().getCanonicalName());
    }

    private static void ensureInstance() {
        if (instance == null) {
            instance = new EntityRegistry();
        }
    }
}
