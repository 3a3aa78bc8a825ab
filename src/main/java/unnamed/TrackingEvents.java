/*
 * Static analytics helpers. Each passes the source's store id to one starter-pack report: opened,
 * buy button pressed or purchased.
 */
package unnamed;

public final class TrackingEvents {

    public static void trackShow(StoreSource source) {
        AppContext.analytics.starterpackOpened(source.getStoreId());
    }

    public static void trackHide(StoreSource source) {
        AppContext.analytics.starterpackBuyButtonPressed(source.getStoreId());
    }

    public static void trackClick(StoreSource storeSource) {
        AppContext.analytics.starterpackPurchased(storeSource.getStoreId());
    }
}
