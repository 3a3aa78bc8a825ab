/*
 * Click handler for the ad-reward panel's close button; any click, cancelled or not, closes the
 * owning ad item.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class AdRewardClickListener extends ClickListener {
    final AdRewardItem ad;

    AdRewardClickListener(AdRewardItem ad) {
        this.ad = ad;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.ad.close();
    }
}
