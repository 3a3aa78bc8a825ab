/*
 * Turns a Runnable into a click listener: every click runs the action, without looking at the
 * event or the position.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RunnableClickListener extends ClickListener {
	final Runnable action;
	final LinkedAccountRow row;

	RunnableClickListener(LinkedAccountRow row, Runnable action) {
		this.row = row;
		this.action = action;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		action.run();
	}
}
