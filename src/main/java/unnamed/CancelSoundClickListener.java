package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CancelSoundClickListener extends ClickListener{
    final ModalDialog dialog;

    CancelSoundClickListener(ModalDialog modalDialog) {
        this.dialog = modalDialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // Only plays the cancel click on the backdrop; it does not close the dialog itself.
        AppContext.soundManager.play(SoundEffect.UI_CLICK_CANCEL);
    }
}
