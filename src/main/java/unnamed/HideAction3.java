/*
 * Hide animation that shrinks the actor to scale zero over hideDuration, then makes it invisible.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

class HideAction3 extends SequenceAction {
	
	float hideDuration = 0.1f;

	public HideAction3() {
		addAction(new ShrinkAction(this));
		addAction(new HideVisibleAction(this));
	}
	
	@Override
	public void setActor(Actor actor) {
		// Null arrives when the action is removed; otherwise running actions such as a show are
		// cleared and the actor made visible so the shrink is seen.
		if (actor != null) {
			actor.clearActions();
			actor.setVisible(true);
		}
		super.setActor(actor);
	}
}
