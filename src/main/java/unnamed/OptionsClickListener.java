/*
 * Asks the permissions service for its permission status and hides the tracking window once the
 * answer arrives, whatever the status; the window stays until that callback runs.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OptionsClickListener extends ClickListener {
    final AppTrackingWindow owner;
    final PurchaseSuccessView content;

    OptionsClickListener(PurchaseSuccessView purchaseSuccessView, AppTrackingWindow owner) {
        this.content = purchaseSuccessView;
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        AppContext.permissions.queryPermission(status -> {
            owner.hide();
        });
    }
}
