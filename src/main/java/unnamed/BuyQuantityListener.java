/*
 * Follows the same confirm-then-buy flow as BuyPriceListener, except that the dialog's middle line
 * is a summary supplied by the caller instead of the item's subtitle. ShopItemView passes the
 * formatted cost, " x " and the upper-cased currency key as that summary.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.wu.appwu.i18n.S;

class BuyQuantityListener extends ClickListener {
   final ShopItem item;
   final String summary;
   final ShopBuyListener buyHandler;
   final int hangarId;
   final int amount;
   final int cost;
   final ShopItemView view;

   BuyQuantityListener(ShopItemView view, ShopItem item, String summary, ShopBuyListener buyHandler, int hangarId, int amount, int cost) {
      this.view = view;
      this.item = item;
      this.summary = summary;
      this.buyHandler = buyHandler;
      this.hangarId = hangarId;
      this.amount = amount;
      this.cost = cost;
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      ConfirmDialog3 dialog = new ConfirmDialog3(this.item.title + "\n" + this.summary + "\n" + S.SHOP.PURCHASE_CONFIRMATION, S.G.BUY);
      ShopBuyListener buyHandler = this.buyHandler;
      ShopItem item = this.item;
      int hangarId = this.hangarId;
      int amount = this.amount;
      int cost = this.cost;
      // The amount and cost are fixed when the listener is built, so confirming always buys the
      // quantity printed on that button.
      dialog.setConfirmListener(() -> {
         buyHandler.onBuyItem(item.item, hangarId, amount, cost);
      });
      HudOverlay.showOverlay(dialog);
   }
}
