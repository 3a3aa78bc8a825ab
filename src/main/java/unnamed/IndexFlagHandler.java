/*
 * Binds a flag handler to Premium30Days, inheriting the base's stackable result.
 */
package unnamed;

public final class IndexFlagHandler extends FlagHandlerBase<Premium30Days> {
  IndexFlagHandler() {
    super(Premium30Days.class);
  }
}
