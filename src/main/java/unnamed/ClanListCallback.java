/*
 * Stores a clan list response's clans and page count on the controller, then passes them with the
 * current page to the controller's listener. It hides the flash overlay that requestClans showed
 * in both the success and error cases.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.clan.ClanListResponse;

final class ClanListCallback implements ApiCallback<ClanListResponse> {

    final ClanListController clanListCallback;

    ClanListCallback(ClanListController clanListCallback) {
        this.clanListCallback = clanListCallback;
    }

    @Override
    public void onSuccess(ClanListResponse result) {
        AppContext.logger.info("Network# Endpoint response success [" + WuApi.CLAN_LIST + "].");
        clanListCallback.clans = result.clanDataList;
        clanListCallback.pageCount = result.pageNumbers;
        // The listener read here is the one set by the latest requestClans call, not necessarily
        // the caller of this request.
        clanListCallback.listener.onChange(clanListCallback.clans, clanListCallback.pageCount, clanListCallback.currentPage);
        HudOverlay.hideFlash();
    }

    @Override
    public void onError(ApiResponseInfo error) {
        // On error the controller keeps its previous clans and page count, and the listener is not
        // called.
        AppContext.logger.error("Network# Endpoint response [" + WuApi.CLAN_LIST + "] net status: " + error.getNetStatus());
        HudOverlay.hideFlash();
    }
}
