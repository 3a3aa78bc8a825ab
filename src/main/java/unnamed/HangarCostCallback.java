/*
 * Stores the hangar cost from a successful API response in the view's hangarCount; an error leaves
 * the old value in place.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.hangar.HangarCostResponse;

class HangarCostCallback implements ApiCallback<HangarCostResponse> {

    final ShopItemView view;

    HangarCostCallback(ShopItemView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(HangarCostResponse response) {
        view.hangarCount = response.getCost();
    }

    @Override
    public void onError(ApiResponseInfo info) {
        // ignored
    }

}
