/*
 * Handles the server reply to a shop purchase. The constructor resolves, from the item's type key,
 * the currency the item uses. On a failed purchase that value chooses between a dialog offering to
 * refresh that currency and a plain error message. Every reply and every network error dismisses
 * the flash.
 */
package unnamed;

import com.telnetia.commons.api.ApiMessageResponse;
import com.telnetia.commons.api.ApiMessageResponseStatus;
import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.WuApi;
import com.telnetia.wu.appwu.i18n.S;

class ShopBuyItemCallback implements ApiCallback<ApiMessageResponse> {
    final ShopItemController data;
    private final Kind item;
    private final long timestamp;
    private final Currency effect;

    ShopBuyItemCallback(ShopItemController data, Kind item, long timestamp) {
        this.data = data;
        this.item = item;
        this.timestamp = timestamp;
        // With no matching shop item, effect stays null.
        ShopItem shopItem = data.findItem(item);
        if (shopItem != null) {
            this.effect = (Currency) KindRegistry.getByName(shopItem.typeKey);
        } else {
            this.effect = null;
        }
    }

    private void applyEffect() {
        data.refreshCurrency(effect);
    }

    private boolean isTimeReached() {
        // Compares the session's current balance of the matching currency with the stored
        // timestamp value; a null or other currency returns false.
        if (effect instanceof Bitcoin) {
            return WorldScreen.sessionData.bitcoin.getValue() >= timestamp;
        }

        if (effect instanceof Platinum) {
            return WorldScreen.sessionData.platinum.getValue() >= timestamp;
        }

        if (effect instanceof Gold) {
            return WorldScreen.sessionData.gold.getValue() >= timestamp;
        }

        return false;
    }

    @Override
    public void onSuccess(ApiMessageResponse response) {
        AppContext.logger.info("Network# Endpoint response success [" + WuApi.SHOP_BUY_ITEM + "].");
        if (response.getStatus() == ApiMessageResponseStatus.SUCCESS) {
            HudOverlay.showOverlay(new MessageDialog3(MessageType.Success, response.getMessage()));
            // On success, purchase listeners are notified with the bought item.
            WorldScreen.cameraController.events.purchaseEvents.fire(item);
        } else {
            if (!isTimeReached()) {
                // Confirming the dialog calls applyEffect, which asks the controller to refresh
                // the resolved currency.
                HudOverlay.showOverlay(new ConfirmDialog(MessageType.Danger, response.getMessage(), this::applyEffect));
                // Only gold shortfalls are reported to analytics.
                if (effect instanceof Gold) {
                    AppContext.analytics.notEnoughGoldAlertBuyPressed(item.getFullName());
                }
            } else {
                HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, response.getMessage()));
            }
        }
        // Runs after every branch of the reply.
        HudOverlay.hideFlash();
    }

    @Override
    public void onError(ApiResponseInfo errorInfo) {
        AppContext.logger.error("Network# Endpoint response [" + WuApi.SHOP_BUY_ITEM + "] net status: " + errorInfo.getNetStatus());
        HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, "SHOP_BUY_ITEM " + S.G.ERROR));
        HudOverlay.hideFlash();
    }
}
