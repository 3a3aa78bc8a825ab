/*
 * Binds a value handler to MonthlyBundleTwo, inheriting the base's stackable result.
 */
package unnamed;

public final class OffsetValueHandler extends ValueHandlerBase<MonthlyBundleTwo> {
  OffsetValueHandler() {
    super(MonthlyBundleTwo.class);
  }
}
