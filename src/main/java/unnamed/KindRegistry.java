/*
 * Lazily built singleton that maps each kind's class to one instance, filled from the category
 * maps plus a TestKind. get looks a kind up by class and getByName scans every value for a
 * matching full name; both throw RuntimeException when nothing matches. Later putAll calls
 * overwrite earlier entries with the same class key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class KindRegistry extends HashMap<Class<? extends Kind>, Kind>
{
    private static KindRegistry instance;

    private KindRegistry()
    {
        putAll(new AmmoKindMap());
        putAll(new MiscKindMap());
        putAll(new CurrencyMap());
        putAll(new DroneCatalog());
        putAll(new EquipmentMap());
        putAll(new FactionMap());
        putAll(new IapMap());
        putAll(new MissionRegistry());
        putAll(new CatalogItemList());
        putAll(new ResourceList());
        putAll(new ShipTypeRegistry());
        putAll(new TierRegistry());
        putAll(new KeyRegistry());

        put(TestKind.class, new TestKind());

        List<Kind> list = new ArrayList<Kind>(this.values());
        Collections.sort(list, new KindComparator(this));
    }

    public static <T extends Kind> T get(Class<T> clazz)
    {
        init();

        T kind = (T) instance.get((Object) clazz);
        if (kind == null) throw new RuntimeException("No Kind found for class = " + clazz.getCanonicalName());
        return kind;
    }

    public static Kind getByName(String id)
    {
        init();

        // Linear scan over all kinds comparing getFullName; for example "test_1" finds the
        // TestKind.
        for (Kind kind : instance.values()) if (kind.getFullName().equals(id)) return kind;
        throw new RuntimeException("No Kind found for id = " + id);
    }

    private static void init()
    {
        // The first call to get or getByName builds every category map; later calls reuse that
        // instance.
        if (instance == null) instance = new KindRegistry();
    }
}
