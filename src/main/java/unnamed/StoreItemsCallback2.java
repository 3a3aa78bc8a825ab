/*
 * Handles the store items reply by setting the special-offer flag from the manager's scan for
 * special items, and logs the outcome.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.iapstore.IapStoreItemsResponseData;

class StoreItemsCallback2 implements ApiCallback<IapStoreItemsResponseData> {
	final SpecialOfferManager manager;

	StoreItemsCallback2(SpecialOfferManager manager) {
		this.manager = manager;
	}

	@Override
	public void onSuccess(IapStoreItemsResponseData response) {
		AppContext.logger.info("Network#SpecialOfferButton# Endpoint response success [" + WuApi.IAP_STORE_ITEMS + "]");
		// This callback can also clear the flag. The flag is true only when a special item exists
		// and the offer has not been seen yet.
		WorldScreen.sessionData.hasSpecialOffer.setValue(
				manager.hasRewardItem(response)
				&& !((Boolean) Settings.hasSeenSpecialOffer.getValue()));
		AppContext.logInternal("hasSpecialOffer: " + WorldScreen.sessionData.hasSpecialOffer.getValue());
	}

	@Override
	public void onError(ApiResponseInfo info) {
		// Errors are only logged with the net status; the flag keeps its value.
		AppContext.logger.warning("Network#SpecialOfferButton# Endpoint response [" + WuApi.IAP_STORE_ITEMS + "]"
							   + " net status: " + info.getNetStatus());
	}
}
