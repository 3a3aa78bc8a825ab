/*
 * Show animation that clears running actions, makes the actor visible, then scales it to 1 over
 * showDuration.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

class ShowAction extends SequenceAction {
	
	float showDuration = 0.2f;

	public ShowAction() {
		addAction(new GrowAction(this));
	}
	
	@Override
	public void setActor(Actor actor) {
		if (actor != null) {
			actor.clearActions();
			actor.setVisible(true);
		}
		super.setActor(actor);
	}
}
