/*
 * Handles the auction-lots response for one category. On success it updates the panel's finish
 * time and fills that category's grid; on error it clears the grid. In both cases it then tells
 * the panel's listener that loading finished.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.auction.AuctionLotsRequest;
import com.telnetia.commons.api.auction.AuctionLotsResponse;

final class AuctionLotsCallback implements ApiCallback<AuctionLotsResponse> {

    final AuctionLotsPanel panel;
    /**
     * Category whose grid this callback fills; the panel makes one callback per category and
     * reuses it for every request and cancellation.
     */
    private final AuctionLotsRequest.Category category;

    public AuctionLotsCallback(AuctionLotsPanel panel, AuctionLotsRequest.Category category) {
        this.panel = panel;
        this.category = category;
    }

    @Override
    public void onSuccess(AuctionLotsResponse result) {
        AppContext.logger.info("Network# Endpoint response success [" + WuApi.AUCTION_LOTS + "].");
        panel.header.setFinishTime(result.timeLeft);
        // The grid is given the scroll pane width minus the scroll bar width, so the lots are laid
        // out in the area beside the bar.
        panel.categoryPanels.get(category).setLots(result, panel.scrollPane.getWidth() - panel.scrollPane.getScrollBarWidth());
        panel.listener.onLoaded();
    }

    @Override
    public void onError(ApiResponseInfo error) {
        AppContext.logger.error("Network# Endpoint response [" + WuApi.AUCTION_LOTS + "] net status: " + error.getNetStatus());
        panel.categoryPanels.get(category).clear();
        panel.listener.onLoaded();
    }
}
