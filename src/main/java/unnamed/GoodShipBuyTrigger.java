/*
 * Opens the store review when a purchased kind is a ShipType of level 60 or higher, gated, like
 * the clan trigger, on player level 6 and enabled input.
 */
package unnamed;

class GoodShipBuyTrigger<T extends Kind> extends StoreTrigger {
    GoodShipBuyTrigger(ReviewEvents parent, WorldScreen context) {
        super(parent, context);

        // Если куплен корабль уровня 60 или выше
        events.purchaseEvents.addListener((EventListener2<Kind>) kind -> {
            if (kind instanceof ShipType && kind.getLevel() >= 60)
                trigger();
        });
    }

    @Override
    boolean isAvailable() {
        return WorldScreen.sessionData.level.getValue() >= 6 &&
                HudOverlay.isInputEnabled();
    }

    @Override
    String getEventName() {
        return "PLAYER_BUY_GOOD_SHIP";
    }
}
