/*
 * Base for handlers of BundleType items; subclasses that do not override report stackable.
 */
package unnamed;

public abstract class ValueHandlerBase<T extends BundleType> extends StoreItemDescriptor<T> {
    ValueHandlerBase(Class<T> itemClass) {
        super(itemClass);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
