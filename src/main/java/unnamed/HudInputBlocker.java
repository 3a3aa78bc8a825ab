/*
 * Listener for the HUD's full-screen blocker widget. It marks each event it sees as handled
 * whenever the blocker is visible, which HudOverlay.setInputEnabled(false) arranges.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class HudInputBlocker extends InputListener {
    final HudOverlay hud;

    HudInputBlocker(HudOverlay hud) {
        this.hud = hud;
    }

    @Override
    public boolean handle(Event event) {
        return HudOverlay.blocker.isVisible();
    }
}
