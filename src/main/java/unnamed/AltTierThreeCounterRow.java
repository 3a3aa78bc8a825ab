/*
 * Shows secondary value 3 as a row: the level and the parent's second label follow that value, and
 * the tint is the percent color of the level.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

class AltTierThreeCounterRow extends Module {
    @Override
    void refresh() {
        WorldScreen.userData.secondaryValues.addListener(3, (oldValue, newValue) -> {
            setLevel(newValue);
            // The listener can fire while the row is detached; only the level changes then.
            if (getParent() == null) {
                return;
            }
            getParent().label2.setText(newValue + "");
        });
    }

    @Override
    public Color getTint() {
        return ItemStates.percentColor(getLevel());
    }

    @Override
    public boolean isAvailable() {
        return WorldScreen.userData.secondarySetting.getValue().equals(3);
    }
}
