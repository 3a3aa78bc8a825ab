/*
 * Turns the server's answer to a hangar purchase made with a ship into UI feedback. Both callbacks
 * first hide the flash overlay. On SUCCESS it shows a success dialog with the server message and
 * asks the view to request its hangar cost again. On ERROR it maps the safe-zone, repair and
 * not-enough-money statuses to localized messages.
 */
package unnamed;

import com.telnetia.commons.api.ApiMessageResponseStatus;
import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.hangar.HangarPurchaseStatus;
import com.telnetia.commons.api.hangar.HangarPurchaseWithShipResponse;
import com.telnetia.wu.appwu.i18n.S;

class HangarPurchaseResponseHandler implements ApiCallback<HangarPurchaseWithShipResponse> {
   final ShopItemController screen;
   final ShopItem item;
   final BuyWithShipListener listener;

   HangarPurchaseResponseHandler(BuyWithShipListener listener, ShopItemController screen, ShopItem item) {
      this.listener = listener;
      this.screen = screen;
      this.item = item;
   }

   @Override
   public void onSuccess(HangarPurchaseWithShipResponse result) {
      HudOverlay.hideFlash();
      if (result.getStatus() == ApiMessageResponseStatus.SUCCESS) {
         HudOverlay.showOverlay(new MessageDialog3(MessageType.Success, result.getMessage()));
         this.listener.view.refreshCost();
      } else if (result.getStatus() == ApiMessageResponseStatus.ERROR) {
         HangarPurchaseStatus status = result.getHangarPurchaseStatus();
         if (status == HangarPurchaseStatus.SAFEZONE_REQUIRED) {
            HudOverlay.showNotice(S.EQUIP.SAFE_ZONE_REQUIRED, MessageType.Danger);
         } else if (status == HangarPurchaseStatus.REPAIR_REQUIRED) {
            HudOverlay.showNotice(S.EQUIP.SHIP_REPAIR_REQUIRED, MessageType.Danger);
         } else if (status == HangarPurchaseStatus.NOT_ENOUGH_MONEY) {
            // The action refreshes the currency named by the item's type key. The cast means that
            // key must resolve to a Currency kind.
            HudOverlay.showOverlay(new ConfirmDialog(MessageType.Danger, S.G.NOT_ENOUGH_MONEY, () -> {
               this.screen.refreshCurrency((Currency)KindRegistry.getByName(this.item.typeKey));
            }));
         } else {
            HudOverlay.showNotice(result.getMessage(), MessageType.Danger);
         }
      } else {
         // Any status other than SUCCESS or ERROR falls back to the server's own message.
         HudOverlay.showNotice(result.getMessage(), MessageType.Danger);
      }

   }

   @Override
   public void onError(ApiResponseInfo info) {
      HudOverlay.hideFlash();
   }
}
