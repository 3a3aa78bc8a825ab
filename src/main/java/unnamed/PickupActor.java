package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Shown where something was picked up: after the delay it rises 60 units while fading out over
 * half a second, then removes itself.
 */
public class PickupActor extends WorldActor {
    static final float RISE = 60f;
    static final float DURATION = 0.5f;

    public PickupActor(float delay) {
        // Never takes input, so the pickup does not block clicks on actors below it.
        setTouchable(Touchable.disabled);
        addAction(Actions.sequence(
                Actions.delay(delay),
                Actions.parallel(Actions.moveBy(0, RISE, DURATION), Actions.fadeOut(DURATION)),
                Actions.removeActor()));
    }
}
