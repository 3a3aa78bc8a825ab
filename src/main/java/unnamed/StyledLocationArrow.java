/*
 * Location arrow tinted turquoise; one constructor points at a fixed point, the other follows an
 * actor.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

public class StyledLocationArrow extends LocationArrow {

    public StyledLocationArrow(Vector2 anchor) {
        super(null, anchor);
        arrowImage.setColor(UiStyles.turquoise);
    }

    public StyledLocationArrow(WorldActor anchor) {
        super(anchor, null);
        arrowImage.setColor(UiStyles.turquoise);
    }
}
