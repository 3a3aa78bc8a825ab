/*
 * Binds a list handler to FalconLambdaProduct, keeping the inherited stackability.
 */
package unnamed;

public class SetListHandler extends ListHandlerBase<FalconLambdaProduct> {
  SetListHandler() {
    super(FalconLambdaProduct.class);
  }
}
