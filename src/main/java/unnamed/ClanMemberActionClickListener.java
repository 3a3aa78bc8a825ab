/*
 * A click shows the flash, sends the clan member action for this member's id over the packet
 * channel, and registers a response handler. The handler refreshes through the stored listener on
 * success and hides the flash.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.api.clan.ClanMemberListResponse;
import com.telnetia.commons.packets.clan.ClanActionResponsePacket;

class ClanMemberActionClickListener extends ClickListener {

	final ClanMemberListResponse.ClanMember member;
	final ClanRefreshListener refreshListener;
	final ClanMemberRow memberList;

	ClanMemberActionClickListener(ClanMemberRow memberList, ClanMemberListResponse.ClanMember member,
			ClanRefreshListener refreshListener) {
		this.memberList = memberList;
		this.member = member;
		this.refreshListener = refreshListener;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		HudOverlay.showFlash();
		ActionSender.sendClanAction(ActionIds.MEMBER_ACTION, member.id);
		AppContext.network.addPacketListener(ClanActionResponsePacket.class,
				new ClanMemberActionResponseHandler(this));
	}

}
