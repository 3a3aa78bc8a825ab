/*
 * Text info checkbox that, after storing the new value, shows or hides the hull numbers on the
 * player's ship to match.
 */
package unnamed;

class TextInfoToggle extends CheckBoxOption {
    final GeneralSettingsPanel owner;

    TextInfoToggle(GeneralSettingsPanel owner, BooleanSetting setting, String label) {
        super(setting, label);
        this.owner = owner;
    }

    @Override
    void onToggled(boolean newValue) {
        super.onToggled(newValue);
        WorldScreen.playerShip.setHullNumbersShown(newValue);
    }
}
