/*
 * Cancel-button click handler that runs the bid window's closeAction, the same callback that
 * Escape and a successful bid use.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseClickListener2 extends ClickListener {
    final AuctionBidWindow bidWindow;

    CloseClickListener2(AuctionBidWindow bidWindow) {
        this.bidWindow = bidWindow;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.bidWindow.closeAction.execute();
    }
}
