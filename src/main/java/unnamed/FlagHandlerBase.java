/*
 * Base for handlers of PremiumIap item types; subclasses that do not override report stackable.
 */
package unnamed;

public abstract class FlagHandlerBase<T extends PremiumIap> extends StoreItemDescriptor<T> {
    FlagHandlerBase(Class<T> itemClass) {
        super(itemClass);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
