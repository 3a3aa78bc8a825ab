/*
 * Listener for an equipment info popup that hides the popup on click, keeps touch-up events from
 * reaching ancestor listeners after the normal handling, and cancels enter events.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ConfirmClickListener extends ClickListener {
	final EquipmentInfoPopup owner;
	
	ConfirmClickListener(EquipmentInfoPopup outerClass) {
		owner = outerClass;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		owner.hide();
	}

	@Override
	public void touchUp(InputEvent event, float x, float y,
			int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);
		// Runs after super so the click is still detected before propagation stops.
		event.stop();
	}

	@Override
	public void enter(InputEvent event, float x, float y, int pointer,
			Actor fromActor) {
		// Cancelling also stops propagation, so ancestors never see the enter.
		event.cancel();
	}

}
