/*
 * Opens the store review for faction-specific changes of an int signal, only at player level 6 or
 * higher and without an input check; a change with a null end is ignored.
 */
package unnamed;

class MapChangeTrigger extends StoreTrigger {
    MapChangeTrigger(ReviewEvents parent, WorldScreen context) {
        super(parent, context);

        //если переход на карты 9, 10, 11 игроком с фракцией 1, 2, 3 - сработка окна
        events.intSignal.addChangeListener((from, to) -> {
            if (from == null || to == null)
                return;

            // For example, faction 2 changing from 7 to 11 triggers, while faction 1 making the
            // same change does not.
            boolean a = (from == 6 && to == 10 || from == 3 && to == 9) && WorldScreen.playerShip.getFaction() == 1;
            boolean b = (from == 4 && to == 10 || from == 7 && to == 11) && WorldScreen.playerShip.getFaction() == 2;
            boolean c = (from == 8 && to == 9 || from == 5 && to == 11) && WorldScreen.playerShip.getFaction() == 3;

            if (a || b || c)
                trigger();
        });
    }

    @Override
    boolean isAvailable() {
        return WorldScreen.sessionData.level.getValue() >= 6;
    }

    @Override
    String getEventName() {
        return "PLAYER_CHANGE_MAP";
    }
}
