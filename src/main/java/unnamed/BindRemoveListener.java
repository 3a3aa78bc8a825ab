/*
 * Click handler for the remove bar that sets the shared mode to 1 from any mode, posts it, and
 * hides the window holding the HotkeyPanel.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BindRemoveListener extends ClickListener {

    final BindsPanel panel;
    final HotkeyPanel owner;

    BindRemoveListener(BindsPanel panel, HotkeyPanel owner) {
        super();
        this.panel = panel;
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        HotkeyPanel.mode.setValue(1);
        AppContext.eventBus.post(new CountHolder(1));
        // owner.owner is the TogglePanel passed to the HotkeyPanel; it is hidden only after the
        // mode has been stored and posted.
        owner.owner.hide();
        AppContext.soundManager.play(SoundEffect.UI_CLICK);
    }

}
