/*
 * Click listener bound to one clan id and one diplomacy action. A click forwards both to the
 * owning panel's sendDiplomacyAction, which issues the request.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.api.clan.ClanDiplomacyUpdateRequestData;

class ClanDiplomacyActionClickListener extends ClickListener {
	final int clanId;
	final ClanDiplomacyUpdateRequestData.ClanDiplomacyAction actionType;
	final ClanDiplomacyPanel2 panel;

	ClanDiplomacyActionClickListener(ClanDiplomacyPanel2 panel, int clanId,
			ClanDiplomacyUpdateRequestData.ClanDiplomacyAction actionType) {
		this.panel = panel;
		this.clanId = clanId;
		this.actionType = actionType;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		panel.sendDiplomacyAction(clanId, actionType);
	}
}
