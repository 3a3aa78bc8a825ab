/*
 * Module that keeps a boolean setting in enabled2, apart from its enabled flag, and is tinted
 * green while that value is true and red otherwise.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

class ToggleState extends Module {

    boolean enabled2;

    @Override
    void refresh() {
        WorldScreen.userData.booleanSetting.addChangeListener(new ToggleListener(this));
    }

    @Override
    public Color getTint() {
        return enabled2 ? Color.GREEN : Color.RED;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
