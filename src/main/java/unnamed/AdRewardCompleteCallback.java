/*
 * Handles the server reply after a rewarded ad finishes. On success it announces the reward and
 * reloads the section's rewards; on an error status it shows the server's message.
 */
package unnamed;

import com.telnetia.commons.api.ApiMessageResponse;
import com.telnetia.commons.api.ApiMessageResponseStatus;
import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.wu.appwu.i18n.S;

class AdRewardCompleteCallback implements ApiCallback<ApiMessageResponse> {

    final AdRewardItem ad;

    AdRewardCompleteCallback(AdRewardItem ad) {
        this.ad = ad;
    }

    @Override
    public void onSuccess(ApiMessageResponse result) {

        // Only SUCCESS and ERROR are handled; any other status leaves the screen unchanged.
        if (result.getStatus() == ApiMessageResponseStatus.SUCCESS) {
            HudOverlay.showInfo(S.SHOP.LOT_WITH_AD_REWARD_ADDED);
            this.ad.section.loadRewards();
        } else if (result.getStatus() == ApiMessageResponseStatus.ERROR) {
            HudOverlay.showInfo(S.SHOP.LOT_WITH_AD_REWARD_FAILED + ", " + result.getMessage());
            HudOverlay.hideFlash();
        }
    }

    @Override
    public void onError(ApiResponseInfo errorInfo) {
        // A network failure shows a danger notice with the net status and dismisses the flash.
        HudOverlay.showNotice("Can't send reward complete api request " + errorInfo.getNetStatus(), MessageType.Danger);
        HudOverlay.hideFlash();
    }
}
