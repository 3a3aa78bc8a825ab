/*
 * A target follower that carries a lock icon raised 70 units, starting transparent and ignoring
 * touch. The target-assigned and target-cleared hooks toggle a flag. While no target is assigned,
 * each frame snaps it to the player ship's on-screen target and hides the icon container.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Touchable;

public class LockIndicator extends TargetFollower {
    private final LockIcon lockIcon;
    private final EmptyWidgetGroup container;
    private boolean hasTarget;

    public LockIndicator(WorldScreen world) {
        super(world);
        getColor().a = 0.0f;
        setTouchable(Touchable.disabled);

        container = new EmptyWidgetGroup();
        addActor(container);

        lockIcon = new LockIcon(this);
        container.addActor(lockIcon);
        lockIcon.setVisible(true);

        setSize(50, 50);
        // Offset within the container, so the icon sits above the followed point.
        lockIcon.setY(70);
    }

    @Override
    public void onTargetAssigned(WorldActor newTarget) {
        super.onTargetAssigned(newTarget);
        hasTarget = true;
    }

    @Override
    public void onTargetCleared() {
        super.onTargetCleared();
        hasTarget = false;
    }

    @Override
    public void act(float delta) {
        // A released indicator is pinned to the previous target's position before the base step
        // runs.
        if (previousTarget != null && target == null) {
            setPosition(previousTarget.getX(), previousTarget.getY());
        }
        super.act(delta);
        // while no target was assigned, stick to the player's current target and hide the icon
        if (!hasTarget && WorldScreen.playerShip.getTarget() != null && target != null
                && world.stage.isOnScreen(WorldScreen.playerShip.getTarget())) {
            setPosition(WorldScreen.playerShip.getTarget().getX(), WorldScreen.playerShip.getTarget().getY());
            container.setVisible(false);
        } else {
            container.setVisible(true);
        }
    }
}
