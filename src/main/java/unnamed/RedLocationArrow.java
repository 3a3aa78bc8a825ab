/*
 * Location arrow tied to an actor, with no fixed point, and its image tinted red; act only defers
 * to the parent.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class RedLocationArrow extends LocationArrow {

    public RedLocationArrow(WorldActor anchor) {
        super(anchor, null);
        arrowImage.setColor(Color.RED);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }
}
