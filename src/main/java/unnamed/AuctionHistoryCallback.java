/*
 * Handles the auction-history request made by AuctionHistoryPage.show. On success it hands the
 * items to the page and then reports onLoaded to the page's controller. On error it logs the
 * network status and still reports onLoaded, so the controller is told the load has finished
 * either way.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.auction.AuctionHistoryResponse;

class AuctionHistoryCallback implements ApiCallback<AuctionHistoryResponse> {
    final AuctionHistoryPage page;

    AuctionHistoryCallback(AuctionHistoryPage page) {
        this.page = page;
    }

    @Override
    public void onSuccess(AuctionHistoryResponse response) {
        Logger logger = AppContext.logger;
        AuctionHistoryPage controller = page;

        logger.info("Network# Endpoint response success [" + WuApi.AUCTION_HISTORY + "].");

        // Entries are added before onLoaded, so the list is already filled when the controller is
        // notified.
        controller.addHistoryEntries(response.auctionHistoryItems);
        controller.controller.onLoaded();
    }

    @Override
    public void onError(ApiResponseInfo error) {
        Logger logger = AppContext.logger;
        AuctionHistoryPage controller = page;

        logger.warning("Network# Endpoint response [" + WuApi.AUCTION_HISTORY + "] net status: " + error.getNetStatus());
        controller.controller.onLoaded();
    }
}
