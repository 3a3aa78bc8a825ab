/*
 * Shows primary value 6 as a row whose level and parent label follow that value, tinted by level
 * color. It also passes each change of the long setting to TierSixProgressListener.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

class TierSixCounterRow extends Module {
    @Override
    void refresh() {
        WorldScreen.userData.primaryValues.addListener(6, (oldValue, newValue) -> {
            setLevel(newValue);
            // The listener can fire while the row is detached; only the level changes then.
            if (getParent() == null) {
                return;
            }
            getParent().label2.setText(newValue + "");
        });
        // Every longSetting change also highlights the stats.
        WorldScreen.userData.longSetting.addChangeListener(new TierSixProgressListener(this));
    }

    @Override
    public Color getTint() {
        return ItemStates.levelColor(getLevel());
    }

    @Override
    public boolean isAvailable() {
        return WorldScreen.userData.primarySetting.getValue().equals(6);
    }
}
