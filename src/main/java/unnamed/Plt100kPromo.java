/*
 * Review trigger checked on each onValue call: once session platinum reaches 100000 and prompts
 * are enabled, it sets the persisted plt100kReached flag that canTrigger reads.
 */
package unnamed;

class Plt100kPromo extends ReviewTrigger {
  private final int threshold = 100000;

  Plt100kPromo(WorldScreen game, ReviewEvents events) {
    super(game, events);
  }

  @Override
  protected boolean canTrigger() {
    return ReviewKeys.plt100kReached.getValue();
  }

  @Override
  boolean isReviewDue() {
    return shouldTrigger();
  }

  @Override
  String getEventName() {
    return "PLAYER_PLT_AMOUNT_100K";
  }

  /**
   * The superclass update runs before the threshold check.
   */
  @Override
  public void onValue(float delta) {
    super.onValue(delta);
    if (WorldScreen.sessionData.platinum.getValue() >= threshold && !canTrigger() &&
        isEnabledInSettings()) {
      ReviewKeys.plt100kReached.setValue(true);
    }
  }
}
