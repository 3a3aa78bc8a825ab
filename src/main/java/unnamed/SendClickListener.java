/*
 * A click listener on the send button; a click sends the input text the same way the Enter key
 * does.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SendClickListener extends ClickListener {
    final ChatPanel2 owner;

    SendClickListener(ChatPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.sendMessage();
    }
}
