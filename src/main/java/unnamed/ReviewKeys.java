/*
 * Persisted settings for the review flow: the last activation time as a millisecond string, the
 * accumulated reload days, and the flags set by the quota and by each promo.
 */
package unnamed;

public class ReviewKeys {

  static final StringSetting lastActivation = new StringSetting(
      "IH_lastActivation", "0");
  static final IntegerSetting reloadCount = new IntegerSetting("IH_reload", 0);

  public static final BooleanSetting quotaReached = new BooleanSetting("IH_quota", false);
  public static final BooleanSetting level11Reached = new BooleanSetting("IE_level_11", false);
  public static final BooleanSetting buyStoreItemUnlocked =
      new BooleanSetting("IE_buy_store_item", false);
  public static final BooleanSetting plt100kReached =
      new BooleanSetting("IE_plt_100k", false);

}
