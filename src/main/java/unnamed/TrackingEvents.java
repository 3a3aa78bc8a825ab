package unnamed;

/**
 * Each call sends only the source's store id, such as "wall" or "gold_store".
 */
public final class TrackingEvents {

    public static void trackShow(StoreSource source) {
        AppContext.analytics.sendShow(source.getStoreId());
    }

    public static void trackHide(StoreSource source) {
        AppContext.analytics.sendHide(source.getStoreId());
    }

    public static void trackClick(StoreSource storeSource) {
        AppContext.analytics.sendClick(storeSource.getStoreId());
    }
}
