/*
 * Runs a callback on click and then asks the dialog to close, so the callback always fires before
 * the close.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CallbackClickListener extends ClickListener{
    final ConfirmDialog dialog;
    final ClickListener2 callback;

    CallbackClickListener(ConfirmDialog confirmDialog, ClickListener2 callback) {
        this.dialog = confirmDialog;
        this.callback = callback;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        callback.clicked();
        dialog.close();
    }
}
