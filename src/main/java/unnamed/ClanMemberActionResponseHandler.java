/*
 * Handles the response to a member action. A success status for that action id refreshes through
 * the click listener's refresh listener. Any other action id or status shows a generic error, and
 * the flash is hidden in every case.
 */
package unnamed;

import com.telnetia.commons.packets.clan.ClanActionResponsePacket;
import com.telnetia.wu.appwu.i18n.S;

class ClanMemberActionResponseHandler implements PacketReceiver {

	final ClanMemberActionClickListener clickListener;

	ClanMemberActionResponseHandler(ClanMemberActionClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onReceive(Object data) {
		ClanActionResponsePacket packet = (ClanActionResponsePacket)data;

		if (packet.actionId == ActionIds.MEMBER_ACTION && packet.status == ActionIds.STATUS_SUCCESS)
			clickListener.refreshListener.onRefresh();
		else
			HudOverlay.showNotice(S.G.ERROR, MessageType.Danger);

		HudOverlay.hideFlash();
	}

}
