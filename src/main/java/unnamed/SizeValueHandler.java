/*
 * Binds a value handler to MonthlyBundleOne, inheriting the base's stackable result.
 */
package unnamed;

public final class SizeValueHandler extends ValueHandlerBase<MonthlyBundleOne> {
  SizeValueHandler() {
    super(MonthlyBundleOne.class);
  }
}
