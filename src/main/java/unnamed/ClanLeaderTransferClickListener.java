/*
 * Asks for confirmation before making a clan member leader. Confirming sends a clan-edit request
 * that carries only the member id. ClanEditApiCallback then refreshes on success and shows the
 * outcome.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.clan.ClanEditRequest;
import com.telnetia.commons.api.clan.ClanMemberListResponse;
import com.telnetia.wu.appwu.i18n.S;

class ClanLeaderTransferClickListener extends ClickListener {
		
		final ClanMemberListResponse.ClanMember member;
		final ClanRefreshListener refreshListener;
		final ClanMemberRow memberList;

		ClanLeaderTransferClickListener(ClanMemberRow memberList, ClanMemberListResponse.ClanMember member, 
				ClanRefreshListener refreshListener) {
			this.memberList = memberList;
			this.member = member;
			this.refreshListener = refreshListener;
		}

		@Override
		public void clicked(InputEvent event, float x, float y) {
			ConfirmDialog3 confirmDialog = new ConfirmDialog3(String.format(
					S.CLAN.MAKE_LEADER_CONFIRMATION, member.name));
			// Fields are copied to locals so the confirm lambda captures them directly; inside the
			// lambda, this is still this listener, which is what gets passed to the callback.
			ClanMemberListResponse.ClanMember member = this.member;
			ClanRefreshListener refreshListener = this.refreshListener;
			HudOverlay.showOverlay(confirmDialog.setConfirmListener(
					() -> AppContext.network.sendApiRequest(WuApi.CLAN_EDIT, 
							new ClanEditRequest(null, null, null, member.id), 
							new ClanEditApiCallback(this, refreshListener))));
		}
		
	}
