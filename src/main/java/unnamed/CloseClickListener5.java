/*
 * Closes the given confirm dialog whenever its actor is clicked, with no callback and no sound of
 * its own.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CloseClickListener5 extends ClickListener{
    final ConfirmDialog dialog;

    CloseClickListener5(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        dialog.close();
    }
}
