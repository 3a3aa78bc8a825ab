/*
 * Base for store descriptors whose kind is a GoldIap; these keep the default non-stackable
 * setting.
 */
package unnamed;

public abstract class UnlockableItem<T extends GoldIap> extends StoreItemDescriptor<T> {
    UnlockableItem(Class<T> kind) {
        super(kind);
    }
}
