/*
 * Binds a list handler to PerunAlphaProduct and overrides stackability to report true.
 */
package unnamed;

public class NodeListHandler extends ListHandlerBase<PerunAlphaProduct> {
    NodeListHandler() {
        super(PerunAlphaProduct.class);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
