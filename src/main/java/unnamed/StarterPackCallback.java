/*
 * Handles the starter pack info reply: a notify flag raises the session's special-offer flag,
 * while a reply without it, or an error, leaves the flag unchanged.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.starterpack.StarterPackInfoResponse;

class StarterPackCallback implements ApiCallback<StarterPackInfoResponse> {
    final SpecialOfferManager manager;

    StarterPackCallback(SpecialOfferManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(StarterPackInfoResponse response) {
        if (response.isNotify()) {
            WorldScreen.sessionData.hasSpecialOffer.setValue(true);
        }
    }

    @Override
    public void onError(ApiResponseInfo info) {
    }
}
