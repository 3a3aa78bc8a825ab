/*
 * Opens the store review on any reward event, provided the player is level 6 or higher and input
 * is enabled; the event argument is ignored.
 */
package unnamed;

class ClanRequestTrigger extends StoreTrigger {
    ClanRequestTrigger(ReviewEvents parent, WorldScreen context) {
        super(parent, context);

        events.rewardEvents.addListener(arg -> {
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
        return "PLAYER_SEND_CLAN_REQUEST";
    }
}
