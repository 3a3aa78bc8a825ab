/*
 * Mutable ship description filled from configuration: identity, body asset paths, scales, engines,
 * weapons and behavior flags. In ShipActor2, the two paths choose the body kind, spinning and
 * parked block rotateTo, and fastTurn halves the turn time.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;

public class ShipSpec {
    public int shipId;
    public String label;
    public String attachedPath;
    public String simplePath;
    public boolean locked;
    public int cost;
    public float scale = 1.0F;
    public float hitScale = 1.0F;
    public float offsetY;
    /**
     * AimIndicator.fitToSpec scales this value by 1.4 and hitScale.
     */
    public int aimSize = 140;
    public float damageScale = 1.0F;
    public EngineSpec[] engines = new EngineSpec[0];
    public ShotSpec[] weapons = new ShotSpec[0];
    public boolean hidden;
    public boolean solid;
    public boolean parked;
    public boolean spinning;
    public boolean fixedAim;
    public float spinSpeed;
    public int tier;
    public Animation.PlayMode playMode = Animation.PlayMode.LOOP_PINGPONG;
    public boolean fastTurn;
    public boolean silent;


}
