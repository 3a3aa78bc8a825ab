package unnamed;

class ClanRequestTrigger extends StoreTrigger {
    ClanRequestTrigger(ReviewEvents parent, Game2 context) {
        super(parent, context);

        // Every reward event fires, whatever its argument. Availability is the only filter.
        events.rewardEvents.addListener(arg -> {
            trigger();
        });
    }

    @Override
    boolean isAvailable() {
        return Game2.sessionData.level.get() >= 6 &&
                Game2.playerShip.state.controllable.get();
    }

    @Override
    String getEventName() {
        return "PLAYER_SEND_CLAN_REQUEST";
    }
}
