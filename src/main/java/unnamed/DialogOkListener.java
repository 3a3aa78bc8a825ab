/*
 * Handles a click on a MessageDialog's OK button. It disables that button, then queues on the
 * dialog the tutorial overlay's fadeAction(false) followed by the dialog's onOk action.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DialogOkListener extends ClickListener {
        final MessageDialog dialog;
        final TutorialOverlay overlay;
        DialogOkListener (MessageDialog md, TutorialOverlay tuto) {
                dialog = md;
                overlay = tuto;
        }
        @Override
        public void clicked (InputEvent event, float x, float y) {
                super.clicked (event, x, y);
                // Disabling the button stops repeated clicks from queueing another fade-and-onOk
                // sequence while the first one plays.
                dialog.okButton.setTouchable (Touchable.disabled);
                dialog.addAction (Actions.sequence (overlay.fadeAction (false), dialog.onOk));
        }
}
