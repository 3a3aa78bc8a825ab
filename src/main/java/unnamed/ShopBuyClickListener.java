/*
 * Opens a confirmation dialog when a shop item is clicked. On confirm it buys one unit through
 * ShopBuyListener, passing the item's hangarId and current value. For Drone2 items it also asks
 * the controller to request the item list again, with updateCallback.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.wu.appwu.i18n.S;

class ShopBuyClickListener extends ClickListener {

    final ShopItem item;
    final ShopBuyListener buyListener;
    final ShopItemController controller;
    final UpdateCallback updateCallback;
    final ShopItemView view;

    ShopBuyClickListener(ShopItemView view, ShopItem item, ShopBuyListener buyListener, ShopItemController controller, UpdateCallback updateCallback) {
        this.view = view;
        this.item = item;
        this.buyListener = buyListener;
        this.controller = controller;
        this.updateCallback = updateCallback;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The dialog text has three lines: the item title, the item footer and the purchase
        // confirmation prompt.
        ConfirmDialog2 dialog = new ConfirmDialog2(item.title + "\n" + item.footer + "\n" + S.SHOP.PURCHASE_CONFIRMATION, S.G.BUY);
        dialog.setConfirmListener(() -> {
            // The quantity is fixed at 1, and the (int) cast drops any fraction of current.
            buyListener.onBuyItem(item.item, item.hangarId, 1, (int) item.current);
            // Only drone purchases request the item list again here.
            if (item.item instanceof Drone2) {
                controller.requestItems(updateCallback);
            }
        });
        HudOverlay.showOverlay(dialog);
    }

}
