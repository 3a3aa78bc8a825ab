package unnamed;

import java.util.HashMap;

/**
 * One instance per loader, keyed by the loader's own class; HashMap keeps no insertion order, so
 * grouping here has no effect.
 */
public class ItemResolverMap extends HashMap<Class<? extends ImageLoaderBase<?>>, ImageLoaderBase<?>> {
    public ItemResolverMap() {
        put(ItemImageLoader1.class, new ItemImageLoader1());
        put(ItemImageLoader2.class, new ItemImageLoader2());
        put(ItemImageLoader3.class, new ItemImageLoader3());
        put(ItemImageLoader4.class, new ItemImageLoader4());
        put(ItemImageLoader5.class, new ItemImageLoader5());
        put(ItemImageLoader6.class, new ItemImageLoader6());
        put(ItemImageLoader7.class, new ItemImageLoader7());
        put(ItemImageLoader8.class, new ItemImageLoader8());

        // ItemResolver classes share the ImageLoaderBase key type with the ItemImageLoader ones,
        // so both live in this map.
        put(ItemResolver1.class, new ItemResolver1());
        put(ItemResolver2.class, new ItemResolver2());
        put(ItemResolver3.class, new ItemResolver3());
        put(ItemResolver4.class, new ItemResolver4());
        put(ItemResolver5.class, new ItemResolver5());
        put(ItemResolver6.class, new ItemResolver6());
        put(ItemResolver7.class, new ItemResolver7());
        put(ItemResolver8.class, new ItemResolver8());

        put(ItemImageLoader9.class, new ItemImageLoader9());
        put(ItemImageLoader10.class, new ItemImageLoader10());
        put(ItemImageLoader11.class, new ItemImageLoader11());
        put(ItemImageLoader12.class, new ItemImageLoader12());
        put(ItemImageLoader13.class, new ItemImageLoader13());
        put(ItemImageLoader14.class, new ItemImageLoader14());
        put(ItemImageLoader15.class, new ItemImageLoader15());
    }
}
