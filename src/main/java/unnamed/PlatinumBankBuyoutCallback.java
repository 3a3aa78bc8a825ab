/*
 * Handles the reply to a platinum bank buyout. A delivered reply shows a success notice when its
 * status is SUCCESS; otherwise it shows the server's message as a danger notice. In both cases it
 * then asks the controller to fetch bank info again, so the panel can show the new totals. A
 * failed request is only logged with its net status, with no notice and no refresh.
 */
package unnamed;

import com.telnetia.commons.api.ApiMessageResponse;
import com.telnetia.commons.api.ApiMessageResponseStatus;
import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.WuApi;
import com.telnetia.wu.appwu.i18n.S;

class PlatinumBankBuyoutCallback implements ApiCallback<ApiMessageResponse> {
    final PlatinumBankController controller;

    PlatinumBankBuyoutCallback(PlatinumBankController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(ApiMessageResponse parsed) {
        AppContext.logger.info("Network# Endpoint response success [" + WuApi.PLATINUM_BANK_BUYOUT + "].");

        if (parsed.getStatus() == ApiMessageResponseStatus.SUCCESS) {
            HudOverlay.showNotice(S.G.SUCCESSFULLY, MessageType.Success);
        } else {
            HudOverlay.showNotice(parsed.getMessage(), MessageType.Danger);
        }
        controller.requestBankInfo();
    }

    @Override
    public void onError(ApiResponseInfo responseInfo) {
        AppContext.logger.error("Network# Endpoint response ["+WuApi.PLATINUM_BANK_BUYOUT+"] net status: "+responseInfo.getNetStatus());
    }
}
