/*
 * Sequence that makes its actor visible, drops the actor's other actions, and then fades its alpha
 * to 1 over 0.1 s.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

class FadeInAction extends SequenceAction {

    public FadeInAction() {
        addAction(new FadeInStepAction(this));
    }

    @Override
    public void setActor(Actor actor) {
        if(actor != null) {
            actor.setVisible(true);
            actor.clearActions();
        }
        super.setActor(actor);
    }
}
