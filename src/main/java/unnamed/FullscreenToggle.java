/*
 * Fullscreen checkbox that stores the value and switches render fullscreen to match; when
 * fullscreen is turned off, it opens a window sized by the resolution box.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;

class FullscreenToggle extends CheckBoxOption {
    final SelectBox resolutionBox;
    final GeneralSettingsPanel owner;

    FullscreenToggle(GeneralSettingsPanel owner, BooleanSetting setting, String label, SelectBox resolutionBox) {
        super(setting, label);
        this.owner = owner;
        this.resolutionBox = resolutionBox;
    }

    @Override
    void onToggled(boolean newValue) {
        super.onToggled(newValue);
        AppContext.renderSettings.setFullscreen(newValue);

        if (!newValue) {
            // The entry has the form "WIDTHxHEIGHT", so "1280x720" splits into 1280 and 720.
            final String[] wh = ((String) resolutionBox.getSelected()).split("x");
            int width = Integer.parseInt(wh[0]);
            int height = Integer.parseInt(wh[1]);
            Gdx.graphics.setWindowedMode(width, height);
        }
    }
}
