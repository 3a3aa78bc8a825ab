/*
 * Binds a list handler to FreeStingerAlphaProduct, keeping the inherited stackability.
 */
package unnamed;

public final class SortedListHandler extends ListHandlerBase<FreeStingerAlphaProduct> {
  SortedListHandler() {
    super(FreeStingerAlphaProduct.class);
  }
}
