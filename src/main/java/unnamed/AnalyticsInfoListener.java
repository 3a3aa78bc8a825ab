/*
 * Receives the analytics-info reply and, on success, starts the shared analytics client with the
 * returned user id and level. On failure it only logs the network status name.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.analytics.AnalyticsInfoResponse;

class AnalyticsInfoListener implements ApiCallback<AnalyticsInfoResponse> {
    final WuAnalyticsBackend client;

    AnalyticsInfoListener(WuAnalyticsBackend client) {
        this.client = client;
    }

    @Override
    public void onSuccess(AnalyticsInfoResponse data) {
        AppContext.logInternal("[DTD Desktop]: received AnalyticsInfoResponse {userId: " + data.getUserId() + ", appId: " + "YOUR_DEVTODEV_APP_ID" + ", level: " + data.getUserLevel() + "}");
        // The level arrives boxed and is unboxed here. A repeat call for a user id that is already
        // active only logs in initialize, so a duplicate reply does not start a second session.
        DevToDevClient.instance.initialize(data.getUserId(), "YOUR_DEVTODEV_APP_ID", data.getUserLevel().intValue());
    }

    @Override
    public void onError(ApiResponseInfo error) {
        AppContext.logInternal("[DTD Desktop]: AnalyticsInfoResponce error {" + error.getNetStatus().name() + "}");
    }
}
