/*
 * Base for store descriptors whose kind is a PltIap; every one reports itself stackable.
 */
package unnamed;

public abstract class ServiceItem<T extends PltIap> extends StoreItemDescriptor<T> {
    ServiceItem(Class<T> kind) {
        super(kind);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
