/*
 * Click handler for an ad-reward card's buy button, which passes the click to the ad item's
 * purchase flow with the stored product.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class AdRewardBuyListener extends ClickListener {
    final StoreItem product;
    final AdRewardItem ad;

    AdRewardBuyListener(AdRewardItem ad, StoreItem product) {
        this.ad = ad;
        this.product = product;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // A cancelled event stops here, so no ad is requested.
        if (event.isCancelled()) return;
        this.ad.purchase(this.product);
    }
}
