/*
 * Places a store offer can come from, each carrying the id string that TrackingEvents sends to
 * analytics.
 */
package unnamed;

public enum StoreSource {
    WALL("wall"),
    GOLD_STORE("gold_store");

    private final String storeId;

    public String getStoreId() {
        return storeId;
    }

    StoreSource(String storeId) {
        this.storeId = storeId;
    }
}
