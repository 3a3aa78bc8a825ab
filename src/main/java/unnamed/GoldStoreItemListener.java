/*
 * Buy-button handler for the gold-store dialog. Each click first records a gold-store buy press.
 * After that, an instant-delivery item asks for confirmation, another purchasable item is bought
 * directly, and an item that is not purchasable shows the not-enough-gold dialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GoldStoreItemListener extends ClickListener {
    final StoreItem item;
    final ShopPage source;
    final GoldStoreDialog dialog;

    GoldStoreItemListener(GoldStoreDialog dialog, StoreItem item, ShopPage source) {
        this.dialog = dialog;
        this.item = item;
        this.source = source;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        TrackingEvents.trackHide(StoreSource.GOLD_STORE);
        if (item.isPurchasable()) {
            if (item.isInstantDelivery()) {
                dialog.showConfirm(item);
            }
            else {
                dialog.purchase(item);
            }
        } else {
            dialog.showNotEnoughGold(source);
        }
    }
}
