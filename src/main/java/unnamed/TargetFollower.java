/*
 * A world actor that tracks a target: each frame it centers on the target and stores the offset
 * from itself to the previous target for subclasses. showFor assigns a target and fades in,
 * retarget swaps targets and keeps the old one as previous, and release drops the target and fades
 * out. A settings listener records whether the enhanced mobile HUD is on; while it is off, each
 * frame hides the follower.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

public class TargetFollower extends WorldActor {
    final float fadeOutTime = 0.15f;
    final float fadeInTime = 0.1f;
    /**
     * Alpha a faded-in actor reaches, which is below full opacity.
     */
    final float activeAlpha = 0.8f;

    WorldActor previousTarget;
    WorldActor target;
    Vector2 anchorOffset = new Vector2();
    boolean hudEnabled = true;

    protected final WorldScreen world;

    TargetFollower(WorldScreen world) {
        this.world = world;

        Settings.hudEnhancedMobileInterface.addListener((oldValue, newValue) -> hudEnabled = newValue);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (target != null) {
            // follow target position
            setPosition(target.getX(Align.center), target.getY(Align.center), Align.center);
        }

        // The offset is recomputed after moving, so it measures from the position centered on the
        // current target.
        if (previousTarget != null) {
            // offset from the previous target
            anchorOffset.set(previousTarget.getX(), previousTarget.getY()).sub(getPosition());
        }

        // Applied every frame while disabled; only fadeIn sets visibility back to true.
        if (!hudEnabled) {
            setVisible(false);
        }
    }

    void fadeIn(Actor ship) {
        ship.setVisible(true);
        ship.clearActions();
        ship.addAction(Actions.alpha(activeAlpha, fadeInTime));
    }

    public void fadeOut(Actor ship, boolean switching) {
        ship.clearActions();
        ship.addAction(Actions.sequence(Actions.fadeOut(fadeOutTime),
                Actions.visible(false),
                Actions.alpha(switching ? activeAlpha : 0.0f)
        ));
    }

    public void showFor(WorldActor target) {
        this.target = target;

        // For a destroyed ship the target is still stored, but no fade-in happens.
        if (this.target instanceof ShipActor && ((ShipActor) this.target).isDestroyed()) {
            return;
        }

        fadeIn(this);
    }

    public void retarget(WorldActor newTarget) {
        previousTarget = target;
        target = newTarget;

        // Computed against the position still centered on the old target; the next act recomputes
        // it after moving.
        if (previousTarget != null) {
            // offset from the previous target
            anchorOffset.set(previousTarget.getX(), previousTarget.getY()).sub(getPosition());
        }
    }

    public void release() {
        // Keeping the released target as previous lets act keep updating the offset while the
        // follower fades out.
        previousTarget = target;
        target = null;
        fadeOut(this, false);
    }

    /**
     * Empty hooks for subclasses; nothing in this class calls them.
     */
    public void onTargetAssigned(WorldActor newTarget) {

    }

    public void onTargetCleared() {

    }
}
