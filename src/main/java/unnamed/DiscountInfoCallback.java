/*
 * After the discount query answers, waits for the product with SKU iap_special_3 and loads the
 * special section with it. It then builds the shop page using the reported gold-sale flag.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.sales.DiscountInfoResponse;

import java.util.List;

class DiscountInfoCallback implements ApiCallback<DiscountInfoResponse> {
    final ShopPage page;
    final List list;

    DiscountInfoCallback(ShopPage page, List list) {
        this.page = page;
        this.list = list;
    }

    @Override
    public void onSuccess(DiscountInfoResponse result) {
        ItemLookup.whenItemLoaded(item -> page.specialSection.load(
                () -> page.buildPage(list, result.isGoldSaleEnabled()), item), "iap_special_3");
    }

    @Override
    public void onError(ApiResponseInfo errorInfo) {
        // On failure only a log entry is written, and the page is not built.
        AppContext.logError("Can't request discount info " + errorInfo.getNetStatus());
    }
}
