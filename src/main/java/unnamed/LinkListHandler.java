/*
 * Binds a list handler to FalconAlphaProduct and overrides stackability to report true.
 */
package unnamed;

public class LinkListHandler extends ListHandlerBase<FalconAlphaProduct> {
    LinkListHandler() {
        super(FalconAlphaProduct.class);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
