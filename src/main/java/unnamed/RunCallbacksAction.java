/*
 * Runs every callback registered on the countdown widget, in order of registration, and then
 * finishes at once.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Action;

class RunCallbacksAction extends Action {
    final CountdownWidget2 owner;
    RunCallbacksAction(CountdownWidget2 owner) {
		super();
		this.owner = owner;
	}
	@Override
	public boolean act(float delta) {
		for (Callback cb: owner.callbacks)
			cb.invoke();
		return true;
	}
}
