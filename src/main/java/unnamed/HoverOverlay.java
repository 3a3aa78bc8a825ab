/*
 * Transparent white overlay used as a button face. Its alpha follows the button state: 0.08 on
 * hover, 0.20 when pressed and 0 otherwise.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

final class HoverOverlay extends ColorDot implements ActorWrapper {
    HoverOverlay() {
        super(Color.WHITE);
        getColor().a = 0f;
    }

    @Override
    public Actor getActor() {
        return this;
    }

    @Override
    public void setState(ButtonState state) {
        // Reset first because the switch has no default, so every other state leaves the overlay
        // invisible.
        getColor().a = 0f;
        switch (state) {
            case HOVER -> getColor().a = 0.08f;
            case PRESSED -> getColor().a = 0.20f;
        }
    }
}
