/*
 * Click handler on the starter pack card: shows the prepared GoldStoreDialog as an overlay and
 * records a gold store show event.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class StarterPackClickListener extends ClickListener {
    final GoldStoreDialog action;
    final StarterPackPromo owner;

    StarterPackClickListener(StarterPackPromo owner, GoldStoreDialog action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // The dialog was already built in addPackRow; the click only shows it.
        HudOverlay.showOverlay(action);
        TrackingEvents.trackShow(StoreSource.GOLD_STORE);
    }
}
