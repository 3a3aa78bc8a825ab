/*
 * Closes a modal dialog when Enter or Escape is pressed, and reports every key-down as handled
 * whether or not it closed anything.
 */
package unnamed;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class EscapeKeyListener extends InputListener{
    final ModalDialog dialog;

    EscapeKeyListener(ModalDialog modalDialog) {
        this.dialog = modalDialog;
    }

    @Override
    public boolean keyDown(InputEvent event, int keycode) {
        if (keycode == Keys.ENTER || keycode == Keys.ESCAPE) {
            dialog.close();
        }
        return true;
    }
}
