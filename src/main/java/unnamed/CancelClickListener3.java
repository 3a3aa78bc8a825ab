/*
 * Click listener that runs the base click handling and then fires the supplied cancel callback on
 * every click.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CancelClickListener3 extends ClickListener {

	final CancelableDialog owner;
	final CancelCallback callback;

	CancelClickListener3(CancelableDialog owner, CancelCallback callback) {
		super();
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		callback.onCanceled();
	}
}
