/*
 * Base for store descriptors whose kind is a BtcIap; every one reports itself stackable.
 */
package unnamed;

public abstract class ConsumableItem<T extends BtcIap> extends StoreItemDescriptor<T> {
    ConsumableItem(Class<T> kind) {
        super(kind);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
