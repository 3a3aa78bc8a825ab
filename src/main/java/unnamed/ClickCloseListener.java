/*
 * Click listener that asks its ChatInputBar to send the current message; it does not call
 * super.clicked.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ClickCloseListener extends ClickListener {
    final ChatInputBar inputBar;
    ClickCloseListener(ChatInputBar inputBar) {
        this.inputBar = inputBar;
    }
    @Override public void clicked(InputEvent event, float x, float y) {
        inputBar.sendMessage();
    }
}
