/*
 * Binds a flag handler to PremiumSevenDays, inheriting the base's stackable result.
 */
package unnamed;

public final class TagFlagHandler extends FlagHandlerBase<PremiumSevenDays> {
  TagFlagHandler() {
    super(PremiumSevenDays.class);
  }
}
