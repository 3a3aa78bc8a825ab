package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

/**
 * The hull picture inside ShipActor2, chosen by the ship spec. ShipActor2 centres it, turns it with
 * setRotation and rotateBy, and replaces it when the spec changes.
 */
public abstract class BodyActor extends Group {
    protected final ShipSpec spec;

    protected BodyActor(ShipSpec spec) {
        this.spec = spec;
        // Neither the hull nor its pictures take touches.
        setTouchable(Touchable.disabled);
    }

    /**
     * Takes the picture's size around the point the body is centred on, so it turns about its
     * middle.
     */
    protected void fitTo(Actor image) {
        // The centre is read before the resize: setSize keeps the bottom-left corner, so the
        // centre would move.
        float x = getX(Align.center);
        float y = getY(Align.center);
        // The picture sits at the group's corner, so it fills the new bounds exactly.
        image.setPosition(0, 0);
        setSize(image.getWidth(), image.getHeight());
        setOrigin(Align.center);
        // A 40 by 20 picture centred on (50, 50) puts the group's corner at (30, 40).
        setPosition(x, y, Align.center);
    }
}
