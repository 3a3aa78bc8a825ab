/*
 * Keeps one StoreItem reference, fixed when the holder is constructed.
 */
package unnamed;

public class EntryHolder {

    private final StoreItem entry;

    public EntryHolder(StoreItem entry) {
        this.entry = entry;
    }
}
