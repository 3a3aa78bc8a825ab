/*
 * Handles keys for the chat input bar. Enter submits the message. Tab asks roomSelectListener for
 * the adjacent room, going backwards while left Shift is held. Each typed character recolors the
 * text orange when the effects manager reads it as a command, and white otherwise.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ChatInputKeyListener extends InputListener {
    final ChatInputBar input;

    ChatInputKeyListener(ChatInputBar inputBar) {
        input = inputBar;
    }

    @Override
    public boolean keyDown(InputEvent event, int value) {
        if (value == Input.Keys.ENTER) {
            input.sendMessage();
            return true;
        }
        if (value == Input.Keys.TAB) {
            boolean reverse = Gdx.input.isKeyPressed(Input.Keys.SHIFT_LEFT);
            if (input.roomSelectListener != null) {
                input.roomSelectListener.onNextRoomSelect(reverse);
            }
            return true;
        }
        // Every other key is reported as handled as well.
        return true;
    }

    @Override
    public boolean keyTyped(InputEvent event, char character) {
        if (WorldScreen.effectsManager.isCommand(input.textField.getText())) {
            input.textField.getStyle().fontColor.set(UiStyles.orange);
        } else {
            input.textField.getStyle().fontColor.set(Color.WHITE);
        }
        return super.keyTyped(event, character);
    }
}
