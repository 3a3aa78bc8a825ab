/*
 * Tweens the target actor's rotation from the owner's angle at start to a set target, taking the
 * shorter way round, e.g. 350 to 10 passes through 0.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

class RotationTween extends TemporalAction {
    private float startAngle;
    private float targetAngle;
    private DroneIcon owner;

    RotationTween(DroneIcon owner) {
        this.owner = owner;
    }

    @Override
    protected void begin() {
        startAngle = owner.getAngle();
    }

    @Override
    protected void update(float percent) {
        target.setRotation(MathUtils.lerpAngleDeg(startAngle, targetAngle, percent));
    }

    public void setTarget(float targetAngle) {
        this.targetAngle = targetAngle;
    }
}
