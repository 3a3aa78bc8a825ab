/*
 * Handles a click on the circle button. If a hotkey mode other than 0 is active, the click only
 * resets the mode to 0 and posts a zero count. Otherwise it opens the mobile HUD backdrop.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CircleButtonListener extends ClickListener {
    final WorldScreen player;
    final CircleButton button;

    CircleButtonListener(CircleButton center, WorldScreen player) {
        this.button = center;
        this.player = player;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);

        if(!HotkeyPanel.mode.getValue().equals(0)) {
            HotkeyPanel.mode.setValue(0);
            AppContext.eventBus.post(new CountHolder(0));
            return;
        }

        player.hud.tabs.mobileHud.backdrop.show();
    }
}
