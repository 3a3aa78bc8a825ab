/*
 * Clicking "join another" shows the loading flash and sends a JOIN_ANOTHER clan action with no
 * payload. It then runs the result view's back callback at once, without waiting for a response.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class JoinAnotherListener extends ClickListener {
	final ClanMembershipResultView view;

	JoinAnotherListener(ClanMembershipResultView view) {
		this.view = view;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		HudOverlay.showFlash();
		ActionSender.sendClanAction(ActionIds.JOIN_ANOTHER, null);
		view.backCallback.execute();
	}
}
