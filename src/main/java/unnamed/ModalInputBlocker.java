/*
 * Swallows touches and key presses that reach the modal dialog itself.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ModalInputBlocker extends InputListener {
    final ModalDialog2 dialog;

    ModalInputBlocker(ModalDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean touchDown(final InputEvent inputEvent, final float fX, final float fY, final int i, final int j) {
        // Marks the touch handled and returns true, so the dialog claims the touch.
        inputEvent.handle();
        return true;
    }

    @Override
    public boolean keyDown(final InputEvent inputEvent, final int i) {
        // Reports every key as handled without acting on it. Enter and Escape closing comes from
        // EscapeKeyCloseListener.
        return true;
    }
}
