/*
 * Module fed by primary value key 1. Each new value becomes its level and the text of its slot's
 * counter, its tint comes from ItemStates.levelColor, and it is available while primarySetting
 * equals 1.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

class ShieldState extends Module {
    @Override
    void refresh() {
        WorldScreen.userData.primaryValues.addListener(1, (oldValue, newValue) -> {
            setLevel(newValue);
            if (getParent() == null) return;
            getParent().label2.setText(newValue + "");
        });
    }

    @Override
    public Color getTint() {
        return ItemStates.levelColor(getLevel());
    }

    @Override
    public boolean isAvailable() {
        return WorldScreen.userData.primarySetting.getValue().equals(1);
    }
}
