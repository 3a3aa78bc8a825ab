/*
 * Binds a value handler to WeeklyBundleTwo, inheriting the base's stackable result.
 */
package unnamed;

public final class TimeValueHandler extends ValueHandlerBase<WeeklyBundleTwo> {
  TimeValueHandler() {
    super(WeeklyBundleTwo.class);
  }
}
