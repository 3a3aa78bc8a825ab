/*
 * Handles clicks on a modal backdrop by calling dismiss with isClosable(); because dismiss treats
 * its argument as keep-open, the dialog is removed only when isClosable() returns false.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BackdropClickListener extends ClickListener {
    final ModalDialog dialog;
    final ModalBackdrop backdrop;

    BackdropClickListener(ModalBackdrop modalBackdrop, ModalDialog modalDialog) {
        this.backdrop = modalBackdrop;
        this.dialog = modalDialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        this.backdrop.dialog.dismiss(this.backdrop.dialog.isClosable());
    }
}
