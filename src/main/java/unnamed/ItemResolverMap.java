/*
 * Registers one instance of each ship image loader and each ItemResolver in a single HashMap keyed
 * by the loader's own class, so callers fetch a loader with get(SomeLoader.class). All 23 keys are
 * distinct class literals, so no entry overwrites another; a class not put here yields null, and
 * each new map builds fresh instances.
 */
package unnamed;

import java.util.HashMap;

public class ItemResolverMap extends HashMap<Class<? extends ImageLoaderBase<?>>, ImageLoaderBase<?>> {
    public ItemResolverMap() {
        // Instances are created eagerly here, so every loader's constructor runs as soon as this
        // map is built.
        put(ShuttleShipImageLoader.class, new ShuttleShipImageLoader());
        put(ZephyrusShipImageLoader.class, new ZephyrusShipImageLoader());
        put(ThorusShipImageLoader.class, new ThorusShipImageLoader());
        put(VelesImageLoader.class, new VelesImageLoader());
        put(VelesXImageLoader.class, new VelesXImageLoader());
        put(CalipsoImageLoader.class, new CalipsoImageLoader());
        put(HecateImageLoader.class, new HecateImageLoader());
        put(SvarogImageLoader.class, new SvarogImageLoader());

        // ItemResolver classes share the ImageLoaderBase key type with the ship image loaders,
        // so both live in this map.
        put(ItemResolver1.class, new ItemResolver1());
        put(ItemResolver2.class, new ItemResolver2());
        put(ItemResolver3.class, new ItemResolver3());
        put(ItemResolver4.class, new ItemResolver4());
        put(ItemResolver5.class, new ItemResolver5());
        put(ItemResolver6.class, new ItemResolver6());
        put(ItemResolver7.class, new ItemResolver7());
        put(ItemResolver8.class, new ItemResolver8());

        // HashMap iteration order is unspecified, so this grouping of the remaining ship loaders
        // only aids reading.
        put(PerunShipImageLoader.class, new PerunShipImageLoader());
        put(PerunAlphaShipImageLoader.class, new PerunAlphaShipImageLoader());
        put(VostokMercuryShipImageLoader.class, new VostokMercuryShipImageLoader());
        put(StingerLambdaMk2ShipImageLoader.class, new StingerLambdaMk2ShipImageLoader());
        put(StingerShipImageLoader.class, new StingerShipImageLoader());
        put(HeavyFalconShipImageLoader.class, new HeavyFalconShipImageLoader());
        put(FalconLambdaMk2ShipImageLoader.class, new FalconLambdaMk2ShipImageLoader());
    }
}
