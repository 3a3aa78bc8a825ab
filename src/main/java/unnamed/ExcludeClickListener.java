/*
 * Clicking exclude on a member row shows the loading flash and sends an EXCLUDE clan action with
 * the member's id. It then adds a fresh ExcludeResponseHandler, which refreshes the list or shows
 * an error.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.api.clan.ClanMemberListResponse;
import com.telnetia.commons.packets.clan.ClanActionResponsePacket;

class ExcludeClickListener extends ClickListener {
	final ClanMemberListResponse.ClanMember member;
	final ClanMemberRow row;
	final ClanRefreshListener refreshCallback;

	ExcludeClickListener(ClanMemberRow row, ClanMemberListResponse.ClanMember member, ClanRefreshListener refreshCallback) {
		this.row = row;
		this.member = member;
		this.refreshCallback = refreshCallback;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		HudOverlay.showFlash();
		ActionSender.sendClanAction(ActionIds.EXCLUDE, member.id);
		// A new handler is added on each click, and it reaches the row's refresh callback through
		// this listener.
		AppContext.network.addPacketListener(ClanActionResponsePacket.class, new ExcludeResponseHandler(this));
	}
}
