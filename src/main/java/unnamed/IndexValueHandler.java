/*
 * Binds a value handler to DailyBundleTwo, inheriting the base's stackable result.
 */
package unnamed;

public final class IndexValueHandler extends ValueHandlerBase<DailyBundleTwo> {
  IndexValueHandler() {
    super(DailyBundleTwo.class);
  }
}
