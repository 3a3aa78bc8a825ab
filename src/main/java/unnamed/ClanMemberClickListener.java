/*
 * On click, sends the accept-member clan action for the row's member, shows the busy flash, and
 * registers a handler for the clan action response.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.api.clan.ClanMemberListResponse;
import com.telnetia.commons.packets.clan.ClanActionResponsePacket;

class ClanMemberClickListener extends ClickListener {
    final ClanMemberListResponse.ClanMember member;
    final ClanRefreshListener panel;
    final ClanMemberRow list;

    ClanMemberClickListener(ClanMemberRow list, ClanMemberListResponse.ClanMember member, ClanRefreshListener panel) {
        this.list = list;
        this.member = member;
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        HudOverlay.showFlash();
        ActionSender.sendClanAction(ActionIds.ACCEPT_MEMBER_ACTION, Integer.valueOf(this.member.id));
        // The response listener is registered after the request is sent, each time the row is
        // clicked. It receives this listener, which gives it the member, row and panel.
        AppContext.network.addPacketListener(ClanActionResponsePacket.class, new ClanActionRefreshHandler(this));
    }
}
