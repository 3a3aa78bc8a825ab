package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Align;

/**
 * Animates only the vertical position: the target's bottom moves to y over 0.3 seconds, and update
 * restores the saved x after each step.
 */
class SlideInAction extends MoveToAction {
    public SlideInAction(float y) {
        setPosition(0.0f, y, Align.bottom);
        setDuration(0.3f);
    }

    @Override
    protected void update(float percent) {
        float x = this.target.getX(getAlignment());
        super.update(percent);
        target.setX(x, getAlignment());
    }
}
