/*
 * Binds a list handler to StingerLambdaProduct, keeping the inherited stackability.
 */
package unnamed;

public class QueueListHandler extends ListHandlerBase<StingerLambdaProduct> {
  QueueListHandler() {
    super(StingerLambdaProduct.class);
  }
}
