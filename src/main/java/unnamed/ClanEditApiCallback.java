/*
 * Reports the outcome of a clan edit request in a message dialog. A successful response refreshes
 * through the given listener before the success message appears. An unsuccessful response shows
 * its own error message, and the error callback shows the generic error.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.clan.ClanEditResponse;
import com.telnetia.wu.appwu.i18n.S;

class ClanEditApiCallback implements ApiCallback<ClanEditResponse> {

	final ClanRefreshListener refreshListener;
	final ClanLeaderTransferClickListener clickListener;

	ClanEditApiCallback(ClanLeaderTransferClickListener clickListener,
			ClanRefreshListener refreshListener) {
		this.clickListener = clickListener;
		this.refreshListener = refreshListener;
	}

	@Override
	public void onSuccess(ClanEditResponse response) {
		if (response.isSuccess()) {
			refreshListener.onRefresh();
			HudOverlay.showOverlay(new MessageDialog3(MessageType.Success, S.G.SUCCESSFULLY));
		} else
			HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, response.getErrorMessage()));
	}

	@Override
	public void onError(ApiResponseInfo info) {
		HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, S.G.ERROR));
	}

}
