/*
 * Turns joystick-style gestures into ship movement orders. The first argument is taken as an angle
 * in radians and turned into a target point a set distance from the player ship's centre, which is
 * sent to the action manager. Dragging aims 500 units out, while releasing aims only 20 units out.
 * One Vector2 is reused for every call.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;

public class SteeringInput implements TextureSource {
    private final Vector2 direction;

    public SteeringInput() {
        direction = new Vector2();
    }

    @Override
    public void onTap() {

    }

    @Override
    public void onDrag(float max, float d) {
        // For example, max = π/2 gives an offset of (0, 500), so the target is 500 units straight
        // up from the ship's centre.
        direction.set(500, 0).rotateRad(max);
        direction.add(WorldScreen.playerShip.getX(Align.center), WorldScreen.playerShip.getY(Align.center));
        WorldScreen.actionManager.moveTo(direction.x, direction.y);
    }

    @Override
    public void onRelease(float max, float d) {
        // The short 20-unit offset keeps the ship's heading while it moves only a little past its
        // current spot.
        direction.set(20, 0).rotateRad(max);
        direction.add(WorldScreen.playerShip.getX(Align.center), WorldScreen.playerShip.getY(Align.center));
        WorldScreen.actionManager.moveTo(direction.x, direction.y);
    }
}
