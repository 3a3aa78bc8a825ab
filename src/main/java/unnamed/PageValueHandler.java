/*
 * Binds a value handler to DailyBundleOne, inheriting the base's stackable result.
 */
package unnamed;

public final class PageValueHandler extends ValueHandlerBase<DailyBundleOne> {
  PageValueHandler() {
    super(DailyBundleOne.class);
  }
}
