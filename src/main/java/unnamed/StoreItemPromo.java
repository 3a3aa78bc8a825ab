/*
 * Review trigger armed by item events: when prompts are enabled and a matching ItemStoreItem
 * arrives, it sets the persisted buyStoreItemUnlocked flag that canTrigger reads.
 */
package unnamed;

class StoreItemPromo extends ReviewTrigger {

  StoreItemPromo(WorldScreen game, ReviewEvents events) {
    super(game, events);
    events.itemEvents.addListener((EventListener2<StoreItem>) item -> {
      if (!isEnabledInSettings()) return;
      // Store items of other types are skipped, and so is every item once the flag is already set.
      if (item instanceof ItemStoreItem && !canTrigger()) {
        // only items 5, 6 and 11 unlock this trigger
        int itemId = ((ItemStoreItem) item).getItemId();
        if (itemId == 5 || itemId == 6 || itemId == 11) {
          ReviewKeys.buyStoreItemUnlocked.setValue(true);
        }
      }
    });
  }

  @Override
  protected boolean canTrigger() {
    return ReviewKeys.buyStoreItemUnlocked.getValue();
  }

  @Override
  boolean isReviewDue() {
    return shouldTrigger();
  }

  @Override
  String getEventName() {
    return "PLAYER_BUY_STORE_ITEM";
  }
}
