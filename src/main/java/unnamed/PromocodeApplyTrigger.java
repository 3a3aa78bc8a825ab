package unnamed;

class PromocodeApplyTrigger extends StoreTrigger {
    PromocodeApplyTrigger(ReviewEvents parent, Game2 context) {
        super(parent, context);

        events.spendEvents.addListener((EventListener<String>) arg -> {
            // Fires only on an exact, case-sensitive match of the whole string. A null argument
            // would throw here.
            if (arg.equals("!ezstart wustart"))
                trigger();
        });
    }

    @Override
    boolean isAvailable() {
        // Only levels 6 to 10, both inclusive.
        return Game2.sessionData.level.get() >= 6 &&
                Game2.sessionData.level.get() <= 10 &&
                Game2.playerShip.state.controllable.get();
    }

    @Override
    String getEventName() {
        return "PLAYER_APPLY_PROMOCODE";
    }
}
