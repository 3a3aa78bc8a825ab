/*
 * Keyboard shortcuts for the bid field: Enter submits the bid, and Escape or Back closes the
 * window.
 */
package unnamed;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class BidKeyListener extends InputListener {
    final AuctionBidWindow bidWindow;

    BidKeyListener(AuctionBidWindow bidWindow) {
        this.bidWindow = bidWindow;
    }

    @Override
    public boolean keyDown(InputEvent event, int keycode) {
        if (keycode == Keys.ENTER) {
            this.bidWindow.submitBid();
        } else if (keycode == Keys.ESCAPE || keycode == Keys.BACK) {
            this.bidWindow.closeAction.execute();
        }
        // Returns true for every key, so the event counts as handled even for keys with no action.
        return true;
    }
}
