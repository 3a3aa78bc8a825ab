/*
 * Camera animation that snaps the camera to one fixed point on every frame until its duration has
 * passed.
 */
package unnamed;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;

public class CameraPan extends CameraAnimation {
    private final Vector2 target;

    public CameraPan(Camera camera1, Vector2 target, float time) {
        super(camera1, time);
        this.target = target;
    }

    @Override
    public void advance(float delta) {
        // The camera jumps straight to the target; nothing is interpolated.
        this.camera.position.set(this.target.x, this.target.y, 0.0f);
        this.camera.update();
        super.advance(delta);
    }
}
