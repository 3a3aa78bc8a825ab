/*
 * Click listener for the message dialog's OK button that closes the dialog reached through the
 * content's own dialog field.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class DialogOkListener2 extends ClickListener {
    final MessageDialog3 dialog;
    final MessageDialogContent content;

    DialogOkListener2(MessageDialogContent content, MessageDialog3 dialog) {
        this.content = content;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        content.dialog.close();
    }
}
