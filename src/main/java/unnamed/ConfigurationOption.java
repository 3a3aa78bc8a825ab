/*
 * Actor that only carries the configuration index of one selector tab.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;

class ConfigurationOption extends Actor {
    private final int configIndex;

    ConfigurationOption(int index) {
        this.configIndex = index;
    }

    public int getConfigIndex() {
        return this.configIndex;
    }
}
