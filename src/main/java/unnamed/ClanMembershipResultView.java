/*
 * Result view for a clan join request. The constructor sends a JOIN_REQUEST action and adds a
 * packet listener. When the listener gets a JOIN_REQUEST response carrying a clan, it replaces the
 * view's contents with a status message and a button to join another clan. That button's listener
 * sends JOIN_ANOTHER and runs backCallback.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.packets.clan.ClanActionResponsePacket;
import com.telnetia.commons.packets.clan.ClanInPacket;
import com.telnetia.wu.appwu.i18n.S;

import javax.annotation.Nonnull;

class ClanMembershipResultView extends DebugGroup {
	Label statusLabel;
	ActionButton2 joinAnotherButton;
	JoinCallback backCallback;

	public ClanMembershipResultView(JoinCallback backCallback) {
		this.backCallback = backCallback;
		ActionSender.sendClanAction(ActionIds.JOIN_REQUEST, null);
		AppContext.network.addPacketListener(ClanActionResponsePacket.class, packetObject -> {
			ClanActionResponsePacket response = (ClanActionResponsePacket) packetObject;
			if (response.actionId == ActionIds.JOIN_REQUEST) {
				ClanInPacket targetClan = (ClanInPacket) response.data;
				if (targetClan != null) {
					showResult(targetClan, response.status);
				}
			}
			// The flash is hidden for every action response packet, including those for other
			// actions or with no clan.
			HudOverlay.hideFlash();
		});
	}

	void showResult(@Nonnull ClanInPacket targetClan, int resultStatus) {
		// Clears earlier contents so that a repeated response doesn't stack labels and buttons.
		this.clear();
		String statusText;
		// A status of 0 reads as requested, and any other value reads as rejected. The clan tag
		// and name are appended on a new line.
		if (resultStatus == 0) {
			statusText = S.CLAN.MEMBERSHIP_REQUESTED;
		} else {
			statusText = S.CLAN.MEMBERSHIP_REJECTED;
		}
		statusText += "\n[" + targetClan.tag + "] " + targetClan.name;
		statusLabel = new Label(statusText, UiStyles.labelStyleOsans16);
		addActor(statusLabel);
		statusLabel.setAlignment(Align.center);

		joinAnotherButton = new ActionButton2(S.CLAN.JOIN_ANOTHER);
		addActor(joinAnotherButton);
		joinAnotherButton.setBackgroundColor(UiStyles.forestGreen);
		joinAnotherButton.addListener(new JoinAnotherListener(this));

		// Positions come from the view's current size: the label's bottom sits at the center, and
		// the button hangs 30 below the label.
		statusLabel.setPosition(getWidth()/2, getHeight()/2, Align.bottom);
		joinAnotherButton.setPosition(statusLabel.getX(Align.center), statusLabel.getY(Align.bottom)-30, Align.top);
	}
}
