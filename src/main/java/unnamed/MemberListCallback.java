/*
 * Receives the member-list API result for ClanMemberListScreen. On success it copies the members
 * into a new list and rebuilds the rows. On error it runs the screen's error callback. Both paths
 * hide the flash that loadMembers showed.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.clan.ClanMemberListResponse;

import java.util.ArrayList;

class MemberListCallback implements ApiCallback<ClanMemberListResponse> {
	final ClanMemberListScreen owner;

	MemberListCallback(ClanMemberListScreen owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(ClanMemberListResponse response) {
		owner.members = new ArrayList<>(response.clanMembers);
		owner.refreshList();
		HudOverlay.hideFlash();
	}

	@Override
	public void onError(ApiResponseInfo responseInfo) {
		owner.errorCallback.execute();
		HudOverlay.hideFlash();
	}
}
