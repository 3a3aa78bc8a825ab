/*
 * Closes the gold-store dialog when its close button is clicked, unless the event was already
 * cancelled; unlike CloseListener, it does not call the base ClickListener.clicked.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GoldStoreCloseListener extends ClickListener {
    final GoldStoreDialog dialog;

    GoldStoreCloseListener(GoldStoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (event.isCancelled()) {
            return;
        }

        dialog.close();
    }
}
