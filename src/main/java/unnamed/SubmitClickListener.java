/*
 * Bid-button click handler that calls submitBid, the same path the Enter key takes through
 * BidKeyListener.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SubmitClickListener extends ClickListener {
    final AuctionBidWindow bidWindow;

    SubmitClickListener(AuctionBidWindow bidWindow) {
        this.bidWindow = bidWindow;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.bidWindow.submitBid();
    }
}
