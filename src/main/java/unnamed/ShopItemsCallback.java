/*
 * Receives the shop item list from the server. On success the controller stores the data and only
 * then is its listener notified, so the UI reads items after they are populated. On failure an
 * error dialog appears, and both paths hide the flash.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.shop.ShopItemsV2ResponseData;
import com.telnetia.wu.appwu.i18n.S;

class ShopItemsCallback implements ApiCallback<ShopItemsV2ResponseData> {
    final ShopItemController data;

    ShopItemsCallback(ShopItemController data) {
        this.data = data;
    }

    @Override
    public void onSuccess(ShopItemsV2ResponseData result) {
        AppContext.logger.info("Network# Endpoint response success [" + WuApi.SHOP_ITEMS_V2 + "].");
        data.populateItems(result);
        data.listener.onUpdate();
        HudOverlay.hideFlash();
    }

    @Override
    public void onError(ApiResponseInfo errorInfo) {
        AppContext.logger.error("Network# Endpoint response [" + WuApi.SHOP_ITEMS_V2 + "] net status: " + errorInfo.getNetStatus());
        HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, "SHOP_ITEMS " + S.G.ERROR));
        HudOverlay.hideFlash();
    }
}
