/*
 * Handles the buy button for ship items. It looks up the display name of the player's current ship
 * and shows a dialog that states the view's hangar count and that name. Confirm sends a
 * hangar-purchase-with-ship API request for one unit at the item's current price, and
 * HangarPurchaseResponseHandler handles the reply. Cancel instead calls the buy handler with the
 * same hangar id, amount 1 and price.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.hangar.HangarPurchaseWithShipRequest;
import com.telnetia.wu.appwu.i18n.S;

class BuyWithShipListener extends ClickListener {
   final ShopItem item;
   final ShopItemController screen;
   final ShopBuyListener buyHandler;
   final ShopItemView view;

   BuyWithShipListener(ShopItemView view, ShopItem item, ShopItemController screen, ShopBuyListener buyHandler) {
      this.view = view;
      this.item = item;
      this.screen = screen;
      this.buyHandler = buyHandler;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      // This stays empty when the ship class or its registered kind is not found, so the format
      // call still gets a string.
      String selectedShipName = "";
      Class<? extends ShipType> c = DroneTypes.getShipClass(WorldScreen.playerShip.indicator.body.spec.shipId);
      if (c != null && KindRegistry.get(c) != null) {
         selectedShipName = ((ShipType) KindRegistry.get(c)).getDisplayName();
      }

      ConfirmPurchaseDialog dialog = new ConfirmPurchaseDialog(this.item.title + " " + this.item.footer + "\n\n" + String.format(S.SHOP.NO_HANGARS_AVAILABLE, AppContext.localization.formatNumber((long)this.view.hangarCount), selectedShipName));
      ShopItem item = this.item;
      ShopItemController screen = this.screen;
      ShopBuyListener buyHandler = this.buyHandler;
      dialog.setOnConfirm(() -> {
         AppContext.network.sendApiRequest(WuApi.HANGAR_PURCHASE_WITH_SHIP, new HangarPurchaseWithShipRequest(item.hangarId, 1, (int)item.current), new HangarPurchaseResponseHandler(this, screen, item));
      });
      dialog.setOnCancel(() -> {
         buyHandler.onBuyItem(item.item, item.hangarId, 1, (int)item.current);
      });
      HudOverlay.showOverlay(dialog);
   }
}
