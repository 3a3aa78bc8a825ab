/*
 * Base for layered button faces: it stores the color scheme and the current state, and reports
 * itself as the wrapped actor. setState clears running actions only on a real state change.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;

abstract class BaseButton extends EmptyWidgetGroup implements ActorWrapper {
    /**
     * Subclasses pass this as the fade duration in seconds.
     */
    protected final float pressFactor = 0.1f;
    protected final ButtonColorScheme style;

    private ButtonState state;

    BaseButton(ButtonColorScheme style) {
        this.style = style;
    }

    @Override
    public Actor getActor() {
        return this;
    }

    @Override
    public void setState(ButtonState state) {
        if (this.state == state) {
            return;
        }

        this.state = state;
        clearActions();
    }

    public float getPressFactor() {
        return pressFactor;
    }
}
