/*
 * Change listener that cancels a text field edit when the resulting text is longer than the limit,
 * which is nine characters for the bid field.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class MaxLengthListener extends ChangeListener {
    final int maxLength;
    final AuctionBidWindow bidWindow;

    MaxLengthListener(AuctionBidWindow bidWindow, int maxLength) {
        this.bidWindow = bidWindow;
        this.maxLength = maxLength;
    }

    @Override
    public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        if (actor instanceof TextField && ((TextField) event.getTarget()).getText().length() > this.maxLength) {
            // Cancelling the change event makes the text field revert the edit.
            event.cancel();
        }
    }
}
