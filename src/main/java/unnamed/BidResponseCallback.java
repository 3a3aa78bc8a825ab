/*
 * Completes the bid request started by the bid window. Both outcomes hide the busy flash and show
 * a notice.
 */
package unnamed;

import com.telnetia.commons.api.ApiMessageResponse;
import com.telnetia.commons.api.ApiMessageResponseStatus;
import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.WuApi;

final class BidResponseCallback implements ApiCallback<ApiMessageResponse> {
    final AuctionBidWindow bidWindow;

    BidResponseCallback(AuctionBidWindow bidWindow) {
        this.bidWindow = bidWindow;
    }

    @Override
    public void onSuccess(ApiMessageResponse response) {
        AppContext.logger.info("Network# Endpoint response success [" + WuApi.AUCTION_BID + "].");
        HudOverlay.hideFlash();
        // Only a SUCCESS status closes the window. Other statuses keep it open, and the server
        // message is shown as a notice styled by status.
        if (response.getStatus() == ApiMessageResponseStatus.SUCCESS) {
            this.bidWindow.closeAction.execute();
        }
        HudOverlay.showNotice(response.getMessage(), MessageType.fromStatus(response.getStatus()));
        // The lot list reloads after any server reply, but not after a network error.
        this.bidWindow.screen.reloadLots();
    }

    @Override
    public void onError(ApiResponseInfo info) {
        AppContext.logger.error("Network# Endpoint response [" + WuApi.AUCTION_BID + "] net status: " + info.getNetStatus());
        HudOverlay.hideFlash();
        HudOverlay.showNotice(com.telnetia.wu.appwu.i18n.S.G.ERROR, MessageType.Danger);
    }
}
