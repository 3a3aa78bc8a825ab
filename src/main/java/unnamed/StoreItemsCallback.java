/*
 * Handles the store items endpoint response by storing the returned groups on StoreLoader. On
 * error it logs the network status and stores an empty list instead.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.iapstore.IapStoreItemsResponseData;

import java.util.ArrayList;

class StoreItemsCallback implements ApiCallback<IapStoreItemsResponseData> {
    final StoreLoader loader;

    StoreItemsCallback(StoreLoader storeLoader) {
        loader = storeLoader;
    }

    @Override
    public void onSuccess(IapStoreItemsResponseData apiResponseData) {
        AppContext.logger.info("Network# Endpoint response success [" + WuApi.IAP_STORE_ITEMS + "].");
        loader.groupData = apiResponseData.groups;
    }

    @Override
    public void onError(ApiResponseInfo apiResponseInfo) {
        AppContext.logger.warning("Network# Endpoint response [" + WuApi.IAP_STORE_ITEMS + "] net status: " + apiResponseInfo.getNetStatus());
        // An empty list rather than null lets StoreLoader.onValue stop waiting and build groups
        // without the 5-second timeout. Items from the server are then absent, so no groups
        // result.
        loader.groupData = new ArrayList<>();
    }
}
