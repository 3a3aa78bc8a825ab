/*
 * Binds a list handler to StingerLambdaMk2Product and overrides stackability to report true.
 */
package unnamed;

public class StackListHandler extends ListHandlerBase<StingerLambdaMk2Product> {
    StackListHandler() {
        super(StingerLambdaMk2Product.class);
    }

    @Override
    public boolean isStackable() {
        return true;
    }
}
