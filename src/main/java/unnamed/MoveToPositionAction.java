/*
 * A scene2d temporal action that moves its target actor from where it stands when the action
 * begins to the point given by setTarget, slowing down toward the end.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.utils.Align;

public class MoveToPositionAction extends TemporalAction
{
    private float startX;
    private float startY;
    private float targetX;
    private float targetY;
    private int alignment = Align.bottomLeft;

    @Override
    protected void begin()
    {
        // alignment is passed to both reads and to setPosition, so the same point of the actor is
        // read and moved.
        this.startX = this.target.getX(this.alignment);
        this.startY = this.target.getY(this.alignment);
    }

    @Override
    protected void update(float percent)
    {
        // Quadratic ease-out: at percent 0.5 this gives 1 - 0.25 = 0.75, so three quarters of the
        // distance is covered at half the duration.
        float smoothPercent = (float) (1 - Math.pow(1 - percent, 2));
        this.target.setPosition(
                this.startX + (this.targetX - this.startX) * smoothPercent,
                this.startY + (this.targetY - this.startY) * smoothPercent, this.alignment);
    }

    @Override
    public void reset()
    {
        super.reset();
        // Only the alignment is restored; the old target point stays, so setTarget must be called
        // again before the action is reused.
        this.alignment = Align.bottomLeft;
    }

    public void setTarget(float x, float y)
    {
        this.targetX = x;
        this.targetY = y;
    }
}
