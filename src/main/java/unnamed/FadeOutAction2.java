/*
 * Sequence that cancels its actor's other actions, fades its alpha to 0 over 0.1 s, and then hides
 * the actor.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

class FadeOutAction2 extends SequenceAction {

    public FadeOutAction2() {
        addAction(new FadeOutStepAction(this));
        addAction(new HideAction2(this));
    }

    @Override
    public void setActor(Actor actor) {
        if(actor != null) {
            actor.clearActions();
        }
        super.setActor(actor);
    }
}
