package unnamed;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * The hull picture inside ShipActor2, chosen by the ship spec. ShipActor2 centres it, turns it with
 * setRotation and rotateBy, and replaces it when the spec changes.
 */
public abstract class BodyActor extends Group {
    protected final ShipSpec spec;

    protected BodyActor(ShipSpec spec) {
        this.spec = spec;
        setTouchable(Touchable.disabled);
    }
}
