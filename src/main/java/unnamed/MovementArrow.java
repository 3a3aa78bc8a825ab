/*
 * Looping arrow that fades in on start and fades out then hides on stop. Each frame act compares
 * the player ship's world position with the rectangle from (0,0) to center, which start fills,
 * sets a rotation facing that rectangle, and places the arrow at that angle on a 140-unit circle
 * around its parent's origin.
 */
package unnamed;

import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class MovementArrow extends EffectActor
{
    private final Vector2 center = new Vector2();

    public MovementArrow()
    {
        super(new AtlasAnimation(0.2f, "anims/movement_direction_arrow.atlas", Animation.PlayMode.LOOP));
        setSize(60, 120);
        setOrigin(30, 60);
        getColor().a = 0f;
    }
    
    @Override
    public void start()
    {
        // The current screen must be a WorldScreen. center holds the map's full width and height, used
        // as the far edges.
        final MapStage scene = ((WorldScreen) (((MainGame) Gdx.app.getApplicationListener()).getScreen())).stage;
        center.set(scene.getViewWidth(), scene.getViewHeight());
        
        clearActions();
        setVisible(true);
        addAction(Actions.fadeIn(1));
    }
    
    @Override
    public void stop()
    {
        clearActions();
        addAction(Actions.sequence(Actions.fadeOut(1), Actions.visible(false)));
    }
    
    @Override
    public void act(float delta)
    {
        super.act(delta);

        // Outside the rectangle each of the eight regions sets a rotation; inside it the previous
        // rotation is kept.
        Vector2 position = WorldScreen.playerShip.getWorldPosition();
        if (position.x < 0)
        {
            if (position.y < 0)
            {
                // Below-left: a ship at (-100,-100) gives atan2(100,-100) = 135°, so the arrow
                // sits up and to the right.
                setRotation((float) toDegrees(atan2(-position.x, position.y)));
            }
            else if (position.y <= center.y)
            {
                setRotation(90);
            }
            else
            {
                final float c = center.y - position.y;
                // Above-left: 100 past both edges gives atan2(-100,-100) = -135°, plus 180 = 45°,
                // down and to the right.
                setRotation((float) toDegrees(atan2(position.x, c)) + 180);
            }
        }
        else if (position.x <= center.x)
        {
            if (position.y < 0)
            {
                setRotation(180);
            }
            else if (position.y > center.y)
            {

                setRotation(0);
            }
        }
        else if (position.y < 0)
        {
        	// Below-right: 100 past both edges gives -135°, up and to the left.
        	setRotation((float) toDegrees(atan2(center.x - position.x, position.y)));
        }
        else if (position.y <= center.y)
        {
            setRotation(270);
        }
        else
        {
        	// Above-right: 100 past both edges gives atan2(-100,100) = -45°, down and to the left.
        	setRotation((float) toDegrees(atan2(center.x - position.x, position.y - center.y)));
        }
        
        double rotation = toRadians(getRotation());
        // The -30 and -60 offsets equal the origin, so the arrow's centre lands at (140·sin r,
        // -140·cos r): (0,-140) at 0°, (140,0) at 90°, (0,140) at 180°.
        setPosition(-30 + 140 * (float) sin(rotation), -60 + 140 * -(float) cos(rotation));
    }
}
