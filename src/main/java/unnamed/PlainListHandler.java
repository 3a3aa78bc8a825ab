/*
 * Binds a list handler to PerunLambdaProduct, keeping the inherited stackability.
 */
package unnamed;

public class PlainListHandler extends ListHandlerBase<PerunLambdaProduct> {
  PlainListHandler() {
    super(PerunLambdaProduct.class);
  }
}
