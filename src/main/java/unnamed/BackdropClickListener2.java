package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Closes the modal dialog when its dimmed backdrop is clicked. Closing removes the dialog from its
 * parent, and the backdrop goes with it because it is a child of the dialog.
 */
class BackdropClickListener2 extends ClickListener {
    final ModalDialog2 dialog;
    final DialogBackdrop backdrop;

    BackdropClickListener2(DialogBackdrop backdrop, ModalDialog2 dialog) {
        this.backdrop = backdrop;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent e, float fX, float fY) {
        this.backdrop.dialog.close();
    }
} // end class BackdropClickListener2
