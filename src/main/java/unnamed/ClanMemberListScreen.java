/*
 * Screen listing the player's clan members. Construction sends a member-list API request, and
 * MemberListCallback fills members and calls refreshList, or runs the error callback if the
 * request fails. refreshList works out whether the current user leads the clan, then builds one
 * row per member. Each row gets loadMembers as its refresh hook, so any member action reloads the
 * whole list.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.clan.ClanMemberListRequest;
import com.telnetia.commons.api.clan.ClanMemberListResponse;

import java.util.ArrayList;

class ClanMemberListScreen extends DebugGroup {
	/**
	 * Static so that ClanMemberRow can read it in its constructor. It is recomputed on each
	 * refreshList before any row is built.
	 */
	static boolean userIsLeader;
	ArrayList<ClanMemberListResponse.ClanMember> members;
	ScrollPane scrollPane;
	VerticalGroup memberGroup;
	Label statusLabel;
	JoinCallback errorCallback;

	public ClanMemberListScreen(JoinCallback errorCallback) {
		this.errorCallback = errorCallback;
		loadMembers();
		memberGroup = new VerticalGroup();
		memberGroup.setSize(400, 400);
		scrollPane = new ScrollPane(null, GameAssets.getSkin("uiskin.json"));
		addActor(memberGroup);
		addActor(scrollPane);
		scrollPane.setFadeScrollBars(false);
		statusLabel = new Label("", UiStyles.labelStyleOsans16);
		addActor(statusLabel);
	}

	private void loadMembers() {
		// The flash is hidden by MemberListCallback on both success and error.
		HudOverlay.showFlash();
		AppContext.network.sendApiRequest(WuApi.CLAN_MEMBER_LIST, new ClanMemberListRequest(), new MemberListCallback(this));
	}

	final void refreshList() {
		int rowHeight = 90;
		memberGroup.clear();
		// Sizes the group to hold every row. For example, 4 members give a height of 4 * 90 = 360,
		// at 50 less than the screen width.
		memberGroup.setSize(getWidth() - 50, rowHeight * members.size());
		memberGroup.align(Align.topLeft);
		// The leader scan runs in its own loop, ahead of row creation, because each row's
		// constructor reads userIsLeader.
		userIsLeader = false;
		long userId = WorldScreen.sessionData.userId;
		for (ClanMemberListResponse.ClanMember member: members) {
			// role 5 is checked as the leader role of the current user
			if (userId == member.id) {
				if (member.role == 5) {
					userIsLeader = true;
				}
			}
		}
		for (ClanMemberListResponse.ClanMember member: members) {
			ClanMemberRow row = new ClanMemberRow(member, this::loadMembers);
			row.setSize(memberGroup.getWidth(), rowHeight);
			memberGroup.addActor(row);
		}
		scrollPane.setSize(getWidth(), getHeight());
		scrollPane.setActor(memberGroup);
	}
}
