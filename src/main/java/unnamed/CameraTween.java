/*
 * Moves the camera from start to end along a cubic ease-in-out curve, recomputing the position
 * each frame from the elapsed time.
 */
package unnamed;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;

public class CameraTween extends CameraAnimation {
    private final Vector2 start;
    private final Vector2 end;

    public CameraTween(Camera camera, Vector2 start, Vector2 end, float duration) {
        super(camera, duration);
        this.start = start;
        this.end = end;
    }

    @Override
    public void advance(float delta) {
        // Progress uses elapsed from before this frame's delta is added, so the first frame sits
        // exactly at start.
        float x = start.x + (end.x - start.x) * easeInOut(elapsed / duration);
        float y = start.y + (end.y - start.y) * easeInOut(elapsed / duration);
        camera.position.set(x, y, 0.0f);
        camera.update();
        super.advance(delta);
    }

    private float easeInOut(float t) {
        // Example: t=0.25 gives 0.0625, and t=0.75 gives 1 - 0.125/2 = 0.9375.
        return (float) (t < 0.5f ? 4 * t * t * t : 1 - Math.pow(-2 * t + 2, 3) / 2);
    }
}
