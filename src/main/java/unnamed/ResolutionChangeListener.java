/*
 * Select box listener that applies a newly chosen "WIDTHxHEIGHT" resolution on desktop. It turns
 * fullscreen off in the stored setting, the render settings and the checkbox, then switches to a
 * window of that size. It also stores the size in Settings, which GeneralSettingsPanel reads to
 * preselect the box.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class ResolutionChangeListener extends ChangeListener {
    final SelectBox resolutionBox;
    final CheckBoxOption fullscreenToggle;
    final GeneralSettingsPanel owner;

    ResolutionChangeListener(GeneralSettingsPanel owner, SelectBox selectBox, CheckBoxOption fullscreenToggle) {
        this.owner = owner;
        this.resolutionBox = selectBox;
        this.fullscreenToggle = fullscreenToggle;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        if (AppContext.isDesktop()) {
            final String[] wh = ((String) resolutionBox.getSelected()).split("x");
            int width = Integer.parseInt(wh[0]);
            int height = Integer.parseInt(wh[1]);

            // Fullscreen is cleared in all three places before resizing, so the setting, the
            // renderer and the checkbox agree.
            Settings.fullscreen.setValue(false);
            AppContext.renderSettings.setFullscreen(false);
            fullscreenToggle.setChecked(false);
            Gdx.graphics.setWindowedMode(width, height);
            Settings.windowWidth.setValue(width);
            Settings.windowHeight.setValue(height);
        }
    }
}
