/*
 * Plays the cancel click sound when the modal backdrop it is attached to is clicked.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CancelClickListener4 extends ClickListener {
    final ModalDialog2 dialog;

    CancelClickListener4(ModalDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // This listener only plays the sound. The backdrop's other click listener closes the
        // dialog.
        AppContext.soundManager.play(SoundEffect.UI_CLICK_CANCEL);
    }
} // end class CancelClickListener4
