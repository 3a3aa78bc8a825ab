package unnamed;

class GoodShipBuyTrigger<T extends Kind> extends StoreTrigger {
    GoodShipBuyTrigger(ReviewEvents parent, Game2 context) {
        super(parent, context);

        // Если куплен корабль уровня 60 или выше
        events.purchaseEvents.addListener((EventListener<Kind>) kind -> {
            // instanceof rejects null, so a null purchase is ignored. Level 60 itself qualifies.
            if (kind instanceof ShipType && kind.getLevel() >= 60)
                trigger();
        });
    }

    @Override
    boolean isAvailable() {
        // No upper level bound here, unlike the promocode trigger.
        return Game2.sessionData.level.get() >= 6 &&
                Game2.playerShip.state.controllable.get();
    }

    @Override
    String getEventName() {
        return "PLAYER_BUY_GOOD_SHIP";
    }
}
