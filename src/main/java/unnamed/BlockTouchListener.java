/*
 * Stops input from passing through a modal dialog: every touch-down is marked handled and claimed,
 * and every key-down is reported as handled.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class BlockTouchListener extends InputListener{
    final ModalDialog dialog;

    BlockTouchListener(ModalDialog modalDialog) {
        this.dialog = modalDialog;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        event.handle();
        return true;
    }

    @Override
    public boolean keyDown(InputEvent event, int keycode) {
        return true;
    }
}
