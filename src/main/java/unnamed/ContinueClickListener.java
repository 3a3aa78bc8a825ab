/*
 * Hides the tracking window, with its fade-out and removal, when the view's continue button is
 * clicked.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ContinueClickListener extends ClickListener{
    final AppTrackingWindow owner;
    final PurchaseSuccessView content;

    ContinueClickListener(PurchaseSuccessView purchaseSuccessView, AppTrackingWindow owner) {
        this.content = purchaseSuccessView;
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        owner.hide();
    }
}
