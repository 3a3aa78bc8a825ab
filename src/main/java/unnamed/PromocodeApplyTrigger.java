/*
 * Opens the store review when a spend event carries exactly one fixed string, for players of level
 * 6 to 10 inclusive while input is enabled.
 */
package unnamed;

class PromocodeApplyTrigger extends StoreTrigger {
    PromocodeApplyTrigger(ReviewEvents parent, WorldScreen context) {
        super(parent, context);

        events.spendEvents.addListener((EventListener2<String>) arg -> {
            if (arg.equals("!ezstart wustart"))
                trigger();
        });
    }

    @Override
    boolean isAvailable() {
        return WorldScreen.sessionData.level.getValue() >= 6 &&
                WorldScreen.sessionData.level.getValue() <= 10 &&
                HudOverlay.isInputEnabled();
    }

    @Override
    String getEventName() {
        return "PLAYER_APPLY_PROMOCODE";
    }
}
