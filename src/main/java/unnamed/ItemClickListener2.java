/*
 * Click handler for a shop card. It opens the card's dialog as an overlay and, when trackClick is
 * set, reports the opened lot by the product's full key.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ItemClickListener2 extends ClickListener {
    final ShopPage page;
    final ModalDialog dialog;
    final boolean trackClick;
    final Iap product;

    ItemClickListener2(ShopPage page, ModalDialog dialog, boolean trackClick, Iap product) {
        this.page = page;
        this.dialog = dialog;
        this.trackClick = trackClick;
        this.product = product;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        HudOverlay.showOverlay(dialog);

        // ShopPage passes true only when the product is non-null, so getFullKey is reached only
        // then.
        if (trackClick) {
            AppContext.analytics.goldLotPopupOpened(product.getFullKey());
        }
    }
}
