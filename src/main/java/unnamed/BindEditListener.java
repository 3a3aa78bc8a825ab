/*
 * Click handler for the edit bar that switches the shared HotkeyPanel.mode between 0 and 2 and
 * posts the new mode on the event bus.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BindEditListener extends ClickListener {

    final BindsPanel panel;

    BindEditListener(BindsPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // In mode 1 neither branch matches, so the click leaves the mode unchanged and only plays
        // the click sound.
        if (HotkeyPanel.mode.getValue().equals(2)) {
            HotkeyPanel.mode.setValue(0);
            AppContext.eventBus.post(new CountHolder(0));
        } else if (HotkeyPanel.mode.getValue().equals(0)) {
            HotkeyPanel.mode.setValue(2);
            AppContext.eventBus.post(new CountHolder(2));
        }
        AppContext.soundManager.play(SoundEffect.UI_CLICK);
    }

}
