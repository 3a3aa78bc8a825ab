/*
 * Handles OK on a MessageDialog2. The button is made untouchable at once, and if onHide is set the
 * dialog fades out over 0.3 s, is made invisible, and then onHide runs.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OkClickListener extends ClickListener {
    final MessageDialog2 dialog;

    OkClickListener(MessageDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // Disabling first stops a second click from queuing another fade; nothing here turns the
        // button back on.
        dialog.okButton.setTouchable(Touchable.disabled);
        if (dialog.onHide != null) {
            // Visibility is turned off only after the fade, so the dialog's alpha ends at 0, which
            // is the state the dialog starts in.
            dialog.addAction(Actions.sequence(Actions.fadeOut(0.3f),
                    Actions.visible(false),
                    dialog.onHide));
        }
    }
}
