package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ClanJoinClickListener extends ClickListener {

	final ExpandableClanListItem row;
	
	ClanJoinClickListener(ExpandableClanListItem row) {
		this.row = row;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// The clan request is reported right after the join starts, without waiting for its result.
		row.screen.joinClan(row.clan, row.joinCallback);
		WorldScreen.cameraController.events.rewardEvents.fireEmpty();
	}
	
}
