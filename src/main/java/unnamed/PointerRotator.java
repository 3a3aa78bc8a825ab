/*
 * Turns a TeleportActor's pointer button toward the player ship on every update while the pointer
 * is visible, or turns it upright when the ship is near. It reuses one RotateToAction with a 0.3
 * second duration. The facingAway flag carries the near or far state between calls and moves the
 * switching threshold.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.utils.Align;

class PointerRotator
{
    private boolean facingAway;
    private RotateToAction rotateAction;
    private final Vector2 target;
    private final Vector2 direction;
    final TeleportActor owner;

    PointerRotator(TeleportActor teleportActor)
    {
        owner = teleportActor;
        target = new Vector2();
        direction = new Vector2();
        rotateAction = new RotateToAction();
    }

    void update()
    {
        if (!owner.pointer.isVisible()) return;
        target.set(owner.getX(Align.center), owner.getY(Align.top) + 30);
        direction.set(WorldScreen.playerShip.getX(), WorldScreen.playerShip.getY());
        int maxDst = 300;
        // This is hysteresis: once the pointer is upright, the ship must move beyond 450 rather
        // than 300 to switch it back. For example, at distance 400 an upright pointer stays
        // upright and a pointing one keeps pointing.
        if (facingAway)
        {
            maxDst = 450;
        }
        if (direction.dst(target) > maxDst)
        {
            // The heading is taken from the actor's bottom-left position, not from the target
            // point that was used for the distance test.
            direction.sub(owner.getX(), owner.getY());
            direction.nor();
            facingAway = false;
        }
        else
        {
            direction.set(0, 1);
            facingAway = true;
        }
        // angleDeg is measured from the +x axis, so subtracting 90 makes straight up a rotation of
        // 0: (0,1) is 90 degrees, which gives 0.
        float angle = direction.angleDeg() - 90;
        // The same action is restarted, retargeted and re-added after clearActions, so any turn in
        // progress is replaced by one toward the new angle.
        rotateAction.restart();
        rotateAction.setRotation(angle);
        rotateAction.setDuration(0.3f);
        rotateAction.setUseShortestDirection(true);
        owner.pointer.clearActions();
        owner.pointer.addAction(rotateAction);
    }
}
