/*
 * Confirms the dialog on Enter; it returns true for every key, so each key-down is reported as
 * handled.
 */
package unnamed;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class EnterKeyListener extends InputListener{
    final ConfirmDialog3 dialog;

    EnterKeyListener(ConfirmDialog3 confirmDialog3) {
        this.dialog = confirmDialog3;
    }

    @Override
    public boolean keyDown(InputEvent event, int keycode) {
        if (keycode != Keys.ENTER) {
            return true;
        }
        dialog.confirm();
        return true;
    }
}
