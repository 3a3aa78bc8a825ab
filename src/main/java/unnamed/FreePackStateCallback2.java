/*
 * Handles the free-pack state reply by raising the session's special-offer flag when the pack is
 * available now. It never clears that flag.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.iapstore.IapStoreFreePackStateResponse;

class FreePackStateCallback2 implements ApiCallback<IapStoreFreePackStateResponse> {
	final SpecialOfferManager manager;

	FreePackStateCallback2(SpecialOfferManager manager) {
		this.manager = manager;
	}

	@Override
	public void onSuccess(IapStoreFreePackStateResponse response) {
		// free pack is available now
		if (response.getFreePackAvailableInSeconds() <= 0) {
			// Any value of zero or below counts as available. A positive number of seconds leaves
			// the flag as it was.
			WorldScreen.sessionData.hasSpecialOffer.setValue(true);
		}
	}

	/**
	 * Errors are ignored, so the flag keeps its earlier value.
	 */
	@Override
	public void onError(ApiResponseInfo info) {
	}

}
