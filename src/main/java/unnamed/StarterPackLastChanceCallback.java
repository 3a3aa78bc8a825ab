/*
 * Logs the result of the request sent by StarterPackManager.dropLastChance: an internal note on
 * success, and an error with the network status on failure.
 */
package unnamed;

import com.telnetia.commons.api.ApiMessageResponse;
import com.telnetia.commons.api.ApiResponseInfo;

class StarterPackLastChanceCallback implements ApiCallback<ApiMessageResponse> {

    final StarterPackManager manager;

    StarterPackLastChanceCallback(StarterPackManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(ApiMessageResponse response) {
        AppContext.logInternal("Starter pack last chance skipped");
    }

    @Override
    public void onError(ApiResponseInfo error) {
        AppContext.logError("Starter pack last chance request error " + error.getNetStatus());
    }
}
