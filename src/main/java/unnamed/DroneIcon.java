/*
 * Shows one drone as an animated sprite whose atlas depends on the drone's type and its cover's
 * subtype, and keeps it on a ring slot given by basePos. rotateTo turns that slot by the ring
 * angle and tweens the sprite there with a reused MoveToAction and RotationTween. On the first
 * call it only sets the rotation and queues a RotateCallback that repeats the call a second later,
 * so the icon starts at the centre and then flies out. act also advances an optional glow trail
 * whose colour setGlow takes from the cover subtype.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.equip.Drone;

import java.util.HashMap;
import java.util.Map;

public class DroneIcon extends SpinnerImage {
    private static int ORIGIN_Y = -10;
    private static int WIDTH_X = 48;
    private static int RADIUS_X = 115;
    private static int RADIUS_Y = 125;
    private static int SLOT_SIZE = 66;
    /**
     * Slot offsets from the ring centre, indexed by drone order, since DroneRing reads row i for
     * the i-th drone, so a drone at index 32 or above has no row. With SLOT_SIZE 66 and RADIUS_Y
     * 125 the first four rows are {33, -158}, {-33, -158}, {0, -125} and {0, -191}.
     */
    static final int POSITIONS[][] = new int[][]{
            {SLOT_SIZE/2, -RADIUS_Y-SLOT_SIZE/2},
            {-SLOT_SIZE/2, -RADIUS_Y-SLOT_SIZE/2},
            {0, -RADIUS_Y},
            {0, -RADIUS_Y-SLOT_SIZE},
            {RADIUS_X, ORIGIN_Y},
            {-RADIUS_X, ORIGIN_Y},
            {RADIUS_X+WIDTH_X, ORIGIN_Y},
            {-(RADIUS_X+WIDTH_X), ORIGIN_Y},
            {185, -55},
            {-185, -55},
            {185, 55},
            {-185, 55},
            {35, 160},
            {-35, 160},
            {35, 230},
            {-35, 230},
            {185, -160},
            {185, -160},
            {185, -230},
            {185, -230},
            {-185, -160},
            {-185, -160},
            {-185, -230},
            {-185, -230},
            {185, 160},
            {185, 160},
            {185, 230},
            {185, 230},
            {-185, 160},
            {-185, 160},
            {-185, 230},
            {-185, 230},
    };



    private Drone drone;
    private Vector2 basePos;
    private Vector2 rotPos;
    private MoveToAction moveAction;
    private RotationTween rotateAction;
    private TrailRenderer glow;
    private boolean initial;

    DroneIcon(Drone drone, float x, float y) {
        basePos = new Vector2();
        rotPos = new Vector2();
        moveAction = new MoveToAction();
        rotateAction = new RotationTween(this);
        initial = true;


        this.drone = drone;
        // Cover subtypes 0 to 3 map to atlas variants; any other subtype or drone type gets null
        // from these lookups and falls back to the plain nimbus atlas below.
        Map <Integer, String> nimbusAtlases = new HashMap<Integer, String>() {{
            put(0, "objects/nimbus.atlas");
            put(1, "objects/nimbus_red.atlas");
            put(2, "objects/nimbus_blue.atlas");
            put(3, "objects/nimbus_yellow.atlas");
        }};

        Map <Integer, String> aresAtlases = new HashMap<Integer, String>() {{
            put(0, "objects/ares.atlas");
            put(1, "objects/ares_red.atlas");
            put(2, "objects/ares_blue.atlas");
            put(3, "objects/ares_yellow.atlas");
        }};

        int subtype = 0;
        if (drone.cover != null)
            subtype = drone.cover.subtype;

        String atlasPath = null;
        if (drone.type == 1)
            atlasPath = aresAtlases.get(subtype);
        else if (drone.type == 2)
            atlasPath = nimbusAtlases.get(subtype);
        if (atlasPath == null)
            atlasPath = "objects/nimbus.atlas";

        // Every region of the atlas becomes one frame shown for 0.05 s, i.e. 20 frames per second.
        setAnimation(new Animation(0.05f, GameAssets.getAtlas(atlasPath).getRegions()));

        setOrigin(Align.center);
        basePos.set(x, y);
        // The sprite starts centred on the ring origin; basePos is only reached through rotateTo.
        setPosition(0, 0, Align.center);
    }

    void rotateTo(float angle) {
        // Clearing first drops a pending RotateCallback and any unfinished tweens, so the newest
        // angle replaces a queued one.
        clearActions();

        if (initial) {
            setRotation(angle);
            addAction(new SequenceAction(
                    new DelayAction(1),
                    new RotateCallback(this, angle)
            ));
            initial = false;
            return;
        }

        // Rotates the slot offset by the angle in degrees, e.g. basePos (0, -125) at 90 gives
        // (125, 0).
        rotPos.set(basePos);
        rotPos.rotate(angle);

        // The same action objects are reused, so reset() restarts their timers before they are
        // added again; the move takes 0.3 s while the turn finishes in 0.1 s.
        moveAction.reset();
        moveAction.setPosition(rotPos.x, rotPos.y, Align.center);
        moveAction.setDuration(0.3f);
        addAction(moveAction);

        rotateAction.reset();
        rotateAction.setTarget(angle);
        rotateAction.setDuration(0.1f);
        addAction(rotateAction);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (glow!=null)
            glow.onValue(delta);
    }

    /**
     * Reads drone.cover without a null check, so it is only called for drones that have a cover,
     * as DroneRing ensures; subtype 0 or any other value leaves the trail's colour unchanged.
     */
    void setGlow(TrailRenderer glow) {
        this.glow = glow;
        if (drone.cover.subtype == 1) {
            glow.setColor(Color.RED);
            glow.getColor().a = 0.7f;
        }
        else if (drone.cover.subtype == 2) {
            glow.setColor(Color.CYAN);
            glow.getColor().a = 0.5f;
        }
        else if (drone.cover.subtype == 3) {
            glow.setColor(Color.YELLOW);
            glow.getColor().a = 0.5f;
        }
    }
}
