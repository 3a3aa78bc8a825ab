/*
 * Binds a list handler to StingerAlphaProduct and overrides stackability to report true.
 */
package unnamed;

public final class GroupListHandler extends ListHandlerBase<StingerAlphaProduct> {
  GroupListHandler() {
    super(StingerAlphaProduct.class);
  }

  @Override
  public boolean isStackable() {
    return true;
  }
}
