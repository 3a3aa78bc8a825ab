/*
 * Buy-button handler for the base purchase dialog. A purchasable item either asks for
 * confirmation, when delivery is instant, or is bought directly. An item that is not purchasable
 * shows the not-enough-gold dialog. Analytics reports follow, depending on product and
 * skipTracking.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ItemClickListener3 extends ClickListener {
    final StoreItem item;
    final ShopPage source;
    final Iap product;
    final boolean skipTracking;
    final PurchaseDialog dialog;

    ItemClickListener3(PurchaseDialog dialog, StoreItem item, ShopPage source, Iap product, boolean skipTracking) {
        this.dialog = dialog;
        this.item = item;
        this.source = source;
        this.product = product;
        this.skipTracking = skipTracking;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        if (item.isPurchasable()) {
            if (item.isInstantDelivery()) {
                dialog.showConfirm(item);
            }
            else {
                dialog.purchase(item);
            }
        } else {
            dialog.showNotEnoughGold(source);
            // When a product is given and its registry entry is a stackable StoreItemDescriptor,
            // the not-enough-gold alert press is also reported.
            if (product != null) {
                var se = EntityRegistry.findByKind(product);
                if (se instanceof StoreItemDescriptor storeItemDescriptor && storeItemDescriptor.isStackable()) {
                    AppContext.analytics.notEnoughGoldAlertBuyPressed(product.getFullKey());
                }
            }
        }
        // PurchaseDialog sets skipTracking when the item has a kind and is a ProductStoreItem, so
        // this report fires only for other items with a kind.
        if (!skipTracking && product != null) {
            AppContext.analytics.lotBuyButtonPressed(product.getFullKey());
        }
    }
}
