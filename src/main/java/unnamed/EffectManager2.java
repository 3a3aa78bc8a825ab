/*
 * Keeps one effect actor per effect id for a ship, created on first play and placed in the below
 * or above group according to its overlay flag. Later plays restart the cached actor. Shield hits
 * go into a separate bounded group above the ship, on a circle whose radius is half the ship's
 * width. Callers place the two groups returned by the getters into the scene.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;

public class EffectManager2 {

    private final DebugGroup effectsBelow;
    private final DebugGroup effectsAbove;
    private final ShipActor owner;

    /**
     * Ids are assigned 0 to 6 in declaration order, so nextId is 7 before any instance exists and
     * effects has one slot per id. An id outside 0–6 throws when it indexes the array.
     */
    private static int nextId;
    public static final int RADIATION = nextId++;
    public static final int FAST_REP = nextId++;
    public static final int SPARK = nextId++;
    public static final int WALL_SHIELD = nextId++;
    public static final int PYRAMID = nextId++;
    public static final int VORTEX = nextId++;
    public static final int MOVEMENT_ARROW = nextId++;

    private final EffectActor[] effects = new EffectActor[nextId];

    ShieldHitGroup hitGroup;

    private final Vector2 hitPoint = new Vector2();


    public EffectManager2(ShipActor owner) {
        this.owner=owner;
        this.effectsBelow = new DebugGroup();
        this.effectsAbove = new DebugGroup();
    }

    public Group getEffectsBelow() {
        return effectsBelow;
   }

    public Group getEffectsAbove() {
        return effectsAbove;
    }

    public void play(int which) {

        EffectActor effect;

        if (this.effects[which] == null) {
            effect = null;
            if (which == RADIATION) {
                effect = new RadiationEffect();
            } else if (which == FAST_REP) {
                effect = new FastRepEffect();
            } else if (which == SPARK) {
                effect = new SparkEffect();
            } else if (which == WALL_SHIELD) {
                effect = new WallShieldEffect();
            } else if (which == PYRAMID) {
                effect = new PyramidEffect();
            } else if (which == VORTEX) {
                effect = new VortexEffect();
            } else if (which == MOVEMENT_ARROW) {
                effect = new MovementArrow();
            }

            if (effect == null) {
                AppContext.logInternal("NULL animation id=" + which);
                return;
            }

            // Overlay is read only when the actor is created; changing it later does not move the
            // actor to the other group.
            if (effect.overlay) {
                effectsAbove.addActor(effect);
            } else {
                effectsBelow.addActor(effect);
            }

            this.effects[which] = effect;
        }
        // Repeated plays of the same id reuse one actor and only call start again.
        this.effects[which].start();
    }

    /**
     * Stopping an id that was never played does nothing.
     */
    public void stop(int which) {
        if (this.effects[which] != null) {
            this.effects[which].stop();
        }
    }

    public void spawnShieldHit(float angle, float alpha) {
        if (hitGroup == null) {
            hitGroup = new ShieldHitGroup();
            effectsAbove.addActor(hitGroup);
        }

        // At most 10 hit animations are alive at once; extra hits are dropped, not queued.
        if (!hitGroup.hasRoom()) return;
        // Spawn hit effect.
        this.hitPoint.set((owner).getWidth() / 2, 0);
        hitPoint.rotateDeg(angle);
        hitGroup.spawnHit(hitPoint, angle, alpha);
    }
}
