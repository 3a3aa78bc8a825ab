/*
 * Handles the free pack state reply for FreePackButton: when the pack is not yet available it adds
 * a FreeInTimerWidget counting down to the moment it becomes claimable.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.iapstore.IapStoreFreePackStateResponse;

class FreePackButtonStateCallback implements ApiCallback<IapStoreFreePackStateResponse> {

    final FreePackButton button;

    FreePackButtonStateCallback(FreePackButton button) {
        this.button = button;
    }

    @Override
    public void onSuccess(IapStoreFreePackStateResponse response) {
        // The cast relies on FreePackButton having set a FreeTabPage as its secondary face.
        FreeTabPage tabPage = (FreeTabPage) button.getSecondaryFace();

        if (response.getFreePackAvailableInSeconds() > 0L) {
            // Seconds become milliseconds added to the current time; 90 s left gives an end time
            // 90000 ms from now.
            tabPage.sidebar = new FreeInTimerWidget(Clock.now() + response.getFreePackAvailableInSeconds() * 1000L);
            tabPage.addActor(tabPage.sidebar);
        }
    }

    /**
     * Errors are ignored, so the tab page simply gets no countdown.
     */
    @Override
    public void onError(ApiResponseInfo responseInfo) {
    }
}
