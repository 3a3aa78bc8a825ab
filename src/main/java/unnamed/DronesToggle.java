/*
 * Drone on/off box that, after storing the new value, makes the player's ship and every ship actor
 * in the screen's game state rebuild their weapons.
 */
package unnamed;

class DronesToggle extends CheckBoxOption {
    final CPanel screen;
    final GeneralSettingsPanel owner;

    DronesToggle(GeneralSettingsPanel owner, BooleanSetting setting, String label, CPanel gameScreen) {
        super(setting, label);
        this.owner = owner;
        this.screen = gameScreen;
    }

    @Override
    void onToggled(boolean newValue) {
        super.onToggled(newValue);

        WorldScreen.playerShip.refreshWeapons();

        for (ShipActor row : screen.gameState.actors) {
            row.refreshWeapons();
        }
    }
}
