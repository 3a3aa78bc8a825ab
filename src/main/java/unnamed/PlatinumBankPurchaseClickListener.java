/*
 * Buy-button handler for the platinum bank dialog. Cancelled events are ignored. A purchasable
 * item opens the confirmation when delivered instantly, or requests the buyout directly otherwise;
 * an unpurchasable one shows the not-enough-gold prompt.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PlatinumBankPurchaseClickListener extends ClickListener {
  final StoreItem item;
  final ShopPage context;
  final PlatinumBankItem owner;

  PlatinumBankPurchaseClickListener(PlatinumBankItem owner, StoreItem item, ShopPage context) {
    this.owner = owner;
    this.item = item;
    this.context = context;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    if (event.isCancelled()) return;
    if (item.isPurchasable()) {
      if (item.isInstantDelivery()) {
        owner.showConfirm(item);
      }
      else {
        // This path skips the confirmation and leaves the dialog open.
        owner.pending.requestBuyout(((ItemStoreItem) item).getPrice());
      }
    }
    else {
      owner.showNotEnoughGold(context);
    }
  }
}
