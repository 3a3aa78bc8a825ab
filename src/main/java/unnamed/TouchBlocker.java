/*
 * Marks each touch-down on the popup as handled and returns true, so the popup claims the touch
 * and receives its later events.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class TouchBlocker extends InputListener {
    final TooltipPopup popup;

    TouchBlocker(TooltipPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        event.handle();
        return true;
    }
}
