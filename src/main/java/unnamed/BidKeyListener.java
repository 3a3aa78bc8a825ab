package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class BidKeyListener extends InputListener {
    final AuctionBidWindow bidWindow;

    BidKeyListener(AuctionBidWindow bidWindow) {
        this.bidWindow = bidWindow;
    }

    @Override
    public boolean keyDown(InputEvent event, int keycode) {
        // libGDX key codes: 66 is ENTER, 111 is ESCAPE, and 4 is BACK.
        if (keycode == 66) {
            this.bidWindow.submitBid();
        } else if (keycode == 111 || keycode == 4) {
            this.bidWindow.closeAction.execute();
        }
        // Every key is reported as handled, including ones that are ignored.
        return true;
    }
}
