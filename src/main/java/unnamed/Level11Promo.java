/*
 * Review trigger armed by level events: when prompts are enabled in settings and a fired level is
 * 11 or higher, it sets the persisted level11Reached flag that canTrigger reads.
 */
package unnamed;

class Level11Promo extends ReviewTrigger {
  private final int levelThreshold = 11;

  Level11Promo(WorldScreen game, ReviewEvents events) {
    super(game, events);
    events.levelEvents.addListener((EventListener2<Integer>) level -> {
      if (!isEnabledInSettings()) return;
      // Once the flag is set, later levels skip the write.
      if (level >= levelThreshold && !canTrigger()) {
        ReviewKeys.level11Reached.setValue(true);
      }
    });
  }

  @Override
  protected boolean canTrigger() {
    return ReviewKeys.level11Reached.getValue();
  }

  @Override
  boolean isReviewDue() {
    return shouldTrigger();
  }

  @Override
  String getEventName() {
    return "PLAYER_LEVEL_REACHED";
  }
}
