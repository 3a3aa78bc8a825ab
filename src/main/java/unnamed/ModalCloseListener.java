/*
 * Click handler that closes the given modal dialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ModalCloseListener extends ClickListener {
    final ModalDialog2 dialog;
    final SelectionPanel screen;

    ModalCloseListener(SelectionPanel screen, ModalDialog2 dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent e, float fX, float fY) {
        // close() removes the dialog, with its backdrop and content, from its parent.
        this.dialog.close();
    }
}
