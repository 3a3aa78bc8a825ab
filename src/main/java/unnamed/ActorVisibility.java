/*
 * Tests whether an actor's axis-aligned bounds overlap the screen. It maps the actor's bottom-left
 * and top-right corners to stage coordinates, projects both through the stage camera to screen
 * pixels, and compares them with the window size.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ActorVisibility
{
    /**
     * These scratch vectors are shared by every call to avoid allocating, so calls must not run at
     * the same time on different threads.
     */
    private static final Vector3 tmpLower3 = new Vector3();
    private static final Vector3 tmpUpper3 = new Vector3();
    private static final Vector2 tmpLower2 = new Vector2();
    private static final Vector2 tmpUpper2 = new Vector2();

    public static boolean isOnScreen(Actor boundsObject)
    {
        boundsObject.localToStageCoordinates(tmpLower2.set(0, 0));
        boundsObject.localToStageCoordinates(tmpUpper2.set(boundsObject.getWidth(), boundsObject.getHeight()));

        tmpLower3.set(tmpLower2.x, tmpLower2.y, 0);
        tmpUpper3.set(tmpUpper2.x, tmpUpper2.y, 0);

        // The actor must already be on a stage, because getStage() is dereferenced here.
        Camera camera = boundsObject.getStage().getCamera();
        camera.project(tmpLower3);
        camera.project(tmpUpper3);

        return (tmpUpper3.x >= 0
                && tmpLower3.x < Gdx.graphics.getWidth())
                && (tmpUpper3.y >= 0
                && tmpLower3.y < Gdx.graphics.getHeight());
    }
}
