/*
 * Base for handlers of ShipProduct items; stackability is left to subclasses.
 */
package unnamed;

public abstract class ListHandlerBase<T extends ShipProduct> extends StoreItemDescriptor<T> {
    ListHandlerBase(Class<T> itemClass) {
        super(itemClass);
    }
}
