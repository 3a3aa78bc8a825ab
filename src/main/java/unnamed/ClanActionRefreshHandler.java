/*
 * Handles the response packet for an accept-member clan action. A success status for that action
 * refreshes through the stored listener's panel, a clan-full status shows a warning notice, and
 * anything else shows a generic error. The flash is hidden afterwards in every case.
 */
package unnamed;

import com.telnetia.commons.packets.clan.ClanActionResponsePacket;
import com.telnetia.wu.appwu.i18n.S;

class ClanActionRefreshHandler implements PacketReceiver {

	final ClanMemberClickListener panel;

	ClanActionRefreshHandler(ClanMemberClickListener panel) {
		this.panel = panel;
	}

	@Override
	public void onReceive(Object data) {
		ClanActionResponsePacket packet = (ClanActionResponsePacket)data;

		if (packet.actionId == ActionIds.ACCEPT_MEMBER_ACTION && packet.status == ActionIds.STATUS_SUCCESS)
			panel.panel.onRefresh();
		else if (packet.status == ActionIds.STATUS_CLAN_FULL)
			HudOverlay.showNotice(S.CLAN.CLAN_IS_FULL, MessageType.Danger);
		else
			HudOverlay.showNotice(S.G.ERROR, MessageType.Danger);

		HudOverlay.hideFlash();
	}

}
