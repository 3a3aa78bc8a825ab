/*
 * Buy-button handler for ItemCardView. A purchasable item opens a confirmation when delivered
 * instantly and is purchased directly otherwise; an unpurchasable one shows the not-enough-gold
 * prompt.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ItemPurchaseClickListener extends ClickListener {
  final StoreItem item;
  final ShopPage context;
  final Iap product;
  final boolean purchasable;
  final ItemCardView owner;

  ItemPurchaseClickListener(ItemCardView owner, StoreItem item, ShopPage context, Iap product, boolean purchasable) {
    this.owner = owner;
    this.item = item;
    this.context = context;
    this.product = product;
    this.purchasable = purchasable;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    super.clicked(event, x, y);
    if (item.isPurchasable()) {
      if (item.isInstantDelivery()) {
        owner.showConfirm(item);
      }
      else {
        owner.purchase(item);
      }
    }
    else {
      owner.showNotEnoughGold(context);
      // Not-enough-gold analytics fire only when the product kind maps to a stackable
      // StoreItemDescriptor.
      if (product != null) {
        StoreEntry storeEntry = EntityRegistry.findByKind(product);
        if (storeEntry instanceof StoreItemDescriptor && storeEntry.isStackable()) {
          AppContext.analytics.notEnoughGoldAlertBuyPressed(product.getFullKey());
        }
      }
    }
    // Runs after either branch. Since purchasable equals "is ProductStoreItem and kind non-null",
    // a non-null product here means the item is not a ProductStoreItem.
    if (!purchasable && product != null) {
      AppContext.analytics.lotBuyButtonPressed(product.getFullKey());
    }
  }
}
