/*
 * Full-screen black layer at 70% opacity behind a modal dialog. Clicking it closes that dialog.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class DialogBackdrop extends ColorDot {
    final ModalDialog2 dialog;

    DialogBackdrop(ModalDialog2 dialog) {
        super(Color.BLACK);
        this.dialog = dialog;
        this.getColor().a = 0.7f;
        this.setFillParent(true);
        this.addListener(new BackdropClickListener2(this, dialog));
    }
}
