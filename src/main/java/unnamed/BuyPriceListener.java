/*
 * Opens a purchase confirmation dialog when its actor is clicked. On confirm, it passes the stored
 * hangar id, amount and cost to the buy handler. The dialog shows the item's title, its subtitle
 * and the confirmation prompt on three lines.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.wu.appwu.i18n.S;

class BuyPriceListener extends ClickListener {
   final ShopItem item;
   final ShopBuyListener buyHandler;
   final int hangarId;
   final int amount;
   final int cost;
   final ShopItemView view;

   BuyPriceListener(ShopItemView view, ShopItem item, ShopBuyListener buyHandler, int hangarId, int amount, int cost) {
      this.view = view;
      this.item = item;
      this.buyHandler = buyHandler;
      this.hangarId = hangarId;
      this.amount = amount;
      this.cost = cost;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      ConfirmDialog3 dialog = new ConfirmDialog3(this.item.title + "\n" + this.item.subtitle + "\n" + S.SHOP.PURCHASE_CONFIRMATION, S.G.BUY);
      ShopBuyListener buyHandler = this.buyHandler;
      ShopItem item = this.item;
      int hangarId = this.hangarId;
      int amount = this.amount;
      int cost = this.cost;
      // The click itself buys nothing; onBuyItem runs only from the confirm listener, and it gets
      // item.item (the Kind) rather than the ShopItem.
      dialog.setConfirmListener(() -> {
         buyHandler.onBuyItem(item.item, hangarId, amount, cost);
      });
      HudOverlay.showOverlay(dialog);
   }
}
