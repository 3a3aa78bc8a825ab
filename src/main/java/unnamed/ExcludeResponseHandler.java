/*
 * Handles the response to an exclude action. Only an EXCLUDE response with success status triggers
 * the refresh callback. Any other action response, including one for a different action, shows an
 * error notice, and the loading flash is hidden in both cases.
 */
package unnamed;

import com.telnetia.commons.packets.clan.ClanActionResponsePacket;
import com.telnetia.wu.appwu.i18n.S.G;

class ExcludeResponseHandler implements PacketReceiver {
	final ExcludeClickListener parent;

	ExcludeResponseHandler(ExcludeClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onReceive(Object o) {
		ClanActionResponsePacket response = (ClanActionResponsePacket) o;
		if (response.actionId == ActionIds.EXCLUDE && response.status == ActionIds.STATUS_SUCCESS) {
			parent.refreshCallback.onRefresh();
		} else {
			HudOverlay.showNotice(G.ERROR, MessageType.Danger);
		}
		HudOverlay.hideFlash();
	}
}
