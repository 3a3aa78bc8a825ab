/*
 * Wires a message body's confirm button to its owner's confirm(), which runs the confirm listener
 * and then removes the dialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ConfirmButtonListener extends ClickListener{
    final MessageBody body;

    ConfirmButtonListener(MessageBody messageBody) {
        body = messageBody;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        body.owner.confirm();
    }
}
