/*
 * Capture listener on the HUD root. On a touch-down that is not a cursor event, and while the
 * control panel frame is not the current frame, it clears the stage's keyboard focus and hides the
 * on-screen keyboard.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class KeyboardDismissListener extends InputListener {
    final HudOverlay hud;

    KeyboardDismissListener(HudOverlay hud) {
        this.hud = hud;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (!hud.tabs.cursorController.isCursorEvent(event) && hud.tabs.getCurrentFrame() != hud.tabs.controlPanelFrame) {
            hud.setKeyboardFocus(null);
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
        // Returning false leaves the touch unhandled, so it still reaches the touched actor.
        return false;
    }
}
