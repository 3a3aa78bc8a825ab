/*
 * Binds a list handler to PerunLambdaMk2Product and overrides stackability to report true.
 */
package unnamed;

public class ArrayListHandler extends ListHandlerBase<PerunLambdaMk2Product> {
    ArrayListHandler() {
        super(PerunLambdaMk2Product.class);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
