/*
 * Wires a message body's cancel button to its owner's close(); the input dialogs override close to
 * also hide the keyboard.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CancelButtonListener extends ClickListener{
    final MessageBody body;

    CancelButtonListener(MessageBody messageBody) {
        body = messageBody;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        body.owner.close();
    }
}
