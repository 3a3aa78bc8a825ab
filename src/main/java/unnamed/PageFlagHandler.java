/*
 * Binds a flag handler to Premium1Day, inheriting the base's stackable result.
 */
package unnamed;

public final class PageFlagHandler extends FlagHandlerBase<Premium1Day> {
  PageFlagHandler() {
    super(Premium1Day.class);
  }
}
