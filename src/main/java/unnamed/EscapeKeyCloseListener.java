/*
 * Closes the modal dialog on Enter or Escape, and reports every key press as handled.
 */
package unnamed;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class EscapeKeyCloseListener extends InputListener {
    final ModalDialog2 dialog;

    EscapeKeyCloseListener(ModalDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean keyDown(final InputEvent inputEvent, final int i) {
        if (i == Keys.ENTER || i == Keys.ESCAPE) {
            this.dialog.close();
        }
        // Returns true for every key, not only Enter and Escape, so every key event that reaches
        // the dialog is marked handled.
        return true;
    }
}
