/*
 * Base for timed camera moves: advance adds frame time to elapsed, and isFinished reports true
 * once elapsed reaches the fixed duration.
 */
package unnamed;

import com.badlogic.gdx.graphics.Camera;

public class CameraAnimation {
    protected final Camera camera;
    protected final float duration;
    protected float elapsed;

    public void advance(float delta) {
        this.elapsed += delta;
    }

    public boolean isFinished() {
        return this.elapsed >= this.duration;
    }

    public CameraAnimation(Camera cam, float time) {
        this.camera = cam;
        this.duration = time;
    }
}
