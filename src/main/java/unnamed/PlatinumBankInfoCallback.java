/*
 * Handles the reply to a bank info request. On success it logs, copies the current bank platinum,
 * the maximum bank platinum and the gold buyout price into a PlatinumBankInfo, and passes it to
 * the controller's consumer. On error it only logs the net status, so the consumer receives
 * nothing.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.platinumbank.PlatinumBankInfoResponse;

class PlatinumBankInfoCallback implements ApiCallback<PlatinumBankInfoResponse> {
    final PlatinumBankController controller;

    PlatinumBankInfoCallback(PlatinumBankController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(PlatinumBankInfoResponse parsed) {
        AppContext.logger.info("Network# Endpoint response success [" + WuApi.PLATINUM_BANK_INFO + "].");

        controller.bankInfoCallback.accept(new PlatinumBankInfo(parsed.currentBankPlatinum, parsed.maxBankPlatinum, parsed.buyoutPriceGold));
    }

    @Override
    public void onError(ApiResponseInfo responseInfo) {
        AppContext.logger.error("Network# Endpoint response ["+WuApi.PLATINUM_BANK_INFO+"] net status: "+responseInfo.getNetStatus());
    }
}
