/*
 * Applies a free pack state reply to a FreePackPanel: a positive wait shows the countdown and
 * hides the FREE button, zero or less shows the button.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.iapstore.IapStoreFreePackStateResponse;

class FreePackStateCallback implements ApiCallback<IapStoreFreePackStateResponse> {

    final FreePackPanel panel;

    FreePackStateCallback(FreePackPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onSuccess(IapStoreFreePackStateResponse response) {
        // Zero counts as available; only a positive number of seconds means a timer.
        boolean isOnTimer = response.getFreePackAvailableInSeconds() > 0L;

        panel.freeButton.setVisible(!isOnTimer);
        panel.countdown.setVisible(isOnTimer);

        // The end time is updated even when the countdown is hidden; zero seconds gives an end
        // time of now.
        panel.countdown.setEndTime(Clock.now()
                + 1000L * response.getFreePackAvailableInSeconds());
    }

    /**
     * Errors leave both widgets as they were.
     */
    @Override
    public void onError(ApiResponseInfo responseInfo) {
    }
}
