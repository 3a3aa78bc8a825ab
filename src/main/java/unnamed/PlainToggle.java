/*
 * Checkbox option that adds no toggle behaviour beyond what CheckBoxOption does.
 */
package unnamed;

class PlainToggle extends CheckBoxOption {
    final MapSettingsPanel panel;

    PlainToggle(MapSettingsPanel panel, BooleanSetting setting, String text) {
        super(setting, text);
        this.panel = panel;
    }

    @Override
    void onToggled(boolean checked) {
        super.onToggled(checked);
    }
}
