/*
 * Black, 70% opaque layer filling its parent that passes clicks to the dialog's backdrop click
 * handling.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

final class ModalBackdrop extends ColorDot {
    final ModalDialog dialog;

    ModalBackdrop(ModalDialog dialog2) {
        super(Color.BLACK);
        this.dialog = dialog2;
        getColor().a = 0.7f;
        setFillParent(true);
        addListener(new BackdropClickListener(this, dialog2));
    }
}
