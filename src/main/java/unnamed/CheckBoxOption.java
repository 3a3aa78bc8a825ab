/*
 * Checkbox seeded from a boolean setting's current value, with a CheckListener tied to that same
 * setting attached.
 */
package unnamed;

class CheckBoxOption extends PaddedCheckBox {
    CheckBoxOption(BooleanSetting setting, String text) {
        super(text);
        setChecked(setting.getValue());
        addListener(new CheckListener(this, setting));
    }

    void onToggled(boolean checked) {
        // No implementation
    }
}
