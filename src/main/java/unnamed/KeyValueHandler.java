/*
 * Binds a value handler to WeeklyBundleOne, inheriting the base's stackable result.
 */
package unnamed;

public final class KeyValueHandler extends ValueHandlerBase<WeeklyBundleOne> {
  KeyValueHandler() {
    super(WeeklyBundleOne.class);
  }
}
