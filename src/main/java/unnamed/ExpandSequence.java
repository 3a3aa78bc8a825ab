/*
 * Animation script for CollapsibleBox. The box grows in height, fades in, waits, fades out
 * quickly, collapses in height and is then removed, in that order; setDelay changes only the wait.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

class ExpandSequence extends SequenceAction {
    final CollapsibleBox owner;
    /**
     * This instance is kept so setDelay can retune the wait.
     */
    private DelayAction delay = new ShortDelayAction();
    ExpandSequence(CollapsibleBox owner) {
        this.owner = owner;
        addAction(new ExpandHeightAction(this));
        addAction(new RevealFadeAction(this));
        addAction(delay);
        addAction(new QuickFadeOutAction());
        addAction(new CollapseHeightAction(this));
        addAction(new RemoveOnFinishAction());
    }

    void setDelay(float duration) {
        delay.setDuration(duration);
    }
}
