/*
 * Empty drawable for the chat text field's background that only adds a 10-unit inset on each side.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;

class ChatInputBackground extends BaseDrawable {
    final ChatInputBar owner;

    ChatInputBackground(ChatInputBar inputBar) {
        owner = inputBar;
        setLeftWidth(10);
        setTopHeight(10);
        setBottomHeight(10);
        setRightWidth(10);
    }
}
