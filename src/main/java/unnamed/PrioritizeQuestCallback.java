/*
 * Callback passed with the prioritize-quest request from PriorityClickListener, holding a
 * reference back to that listener.
 */
package unnamed;

import com.telnetia.commons.api.ApiMessageResponse;
import com.telnetia.commons.api.ApiResponseInfo;

class PrioritizeQuestCallback implements ApiCallback<ApiMessageResponse> {

    final PriorityClickListener clickListener;

    PrioritizeQuestCallback(PriorityClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(ApiMessageResponse response) {

    }

    @Override
    public void onError(ApiResponseInfo error) {

    }
}
