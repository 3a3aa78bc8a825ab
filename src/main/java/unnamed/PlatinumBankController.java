/*
 * Sends the platinum bank requests, each with an empty body, and holds the consumer that bank info
 * replies are handed to. PlatinumBankInfoCallback reads bankInfoCallback, so it must be set before
 * requestBankInfo is answered.
 */
package unnamed;

import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.WuApi;

public class PlatinumBankController {
    ResultConsumer<PlatinumBankInfo> bankInfoCallback;

    public void requestBankInfo() {
        AppContext.network.sendApiRequest(WuApi.PLATINUM_BANK_INFO, new ApiEmptyRequest(), new PlatinumBankInfoCallback(this));
    }

    public void requestBuyout(float linkId) {
        AppContext.network.sendApiRequest(WuApi.PLATINUM_BANK_BUYOUT, new ApiEmptyRequest(), new PlatinumBankBuyoutCallback(this));
    }

    public void setBankInfoCallback(ResultConsumer<PlatinumBankInfo> bankInfoCallback) {
        this.bankInfoCallback = bankInfoCallback;
    }
}
