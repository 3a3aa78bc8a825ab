/*
 * White dot laid over a button that tints it by state: transparent normally, alpha 0.08 on hover
 * and 0.2 when pressed.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

final class ButtonStateOverlay extends ColorDot implements ActorWrapper {

    ButtonStateOverlay() {
        super(Color.WHITE);
        getColor().a = 0f;
    }

    @Override
    public Actor getActor() {
        return this;
    }

    @Override
    public void setState(ButtonState state) {
        // Reset first, so any state the switch does not list leaves the overlay fully transparent
        // instead of keeping the last tint.
        getColor().a = 0f;
        switch (state) {
            case HOVER:
                getColor().a = 0.08f;
                break;
            case PRESSED:
                getColor().a = 0.2f;
                break;
        }
    }
}
