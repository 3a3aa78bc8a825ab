/*
 * Handles the ad reward list response and passes each lot's delay and remaining offer count to the
 * entry registered for its reward type.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.adrewarder.AdRewarderListResponse;

import java.util.List;

class AdRewarderListListener implements ApiCallback<AdRewarderListResponse> {
    final AdRewardSection section;

    AdRewarderListListener(AdRewardSection section) {
        this.section = section;
    }

    @Override
    public void onSuccess(AdRewarderListResponse data) {
        List<AdRewarderListResponse.AdRewarderLot> lots = data.getLots();
        for(int i = 0; i < lots.size(); i++) {
            AdRewarderListResponse.AdRewarderLot lot = lots.get(i);
            // Lots whose type has no card in the section, such as every lot on desktop, are
            // skipped.
            final ItemHandlerPair pair = section.adRewardsByType.get(lot.getAdRewardType());
            if(pair != null) {
                // Both halves of the pair get the same delay and count.
                pair.getHandler().setRemaining(lot.getDelaySeconds(), lot.getRemainingOffersCount());
                pair.getAdItem().updateCountdown(lot.getDelaySeconds(), lot.getRemainingOffersCount());
            }
        }
    }

    @Override
    public void onError(ApiResponseInfo responseInfo) {}
}
