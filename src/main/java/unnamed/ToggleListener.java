/*
 * Copies the boolean setting into ToggleState.enabled2 and, when the module has a slot, shows ON
 * in green or OFF in red on its second label.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

class ToggleListener implements ChangeListener2<Boolean> {

    final ToggleState owner;

    ToggleListener(ToggleState owner) {
        this.owner = owner;
    }

    @Override
    public void onChange(Boolean oldValue, Boolean newValue) {
        owner.enabled2 = newValue;
        if (owner.getParent() == null) return;
        owner.getParent().label2.setText(newValue ? "ON" : "OFF");
        owner.getParent().label2.setColor(newValue ? Color.GREEN : Color.RED);
    }
}
