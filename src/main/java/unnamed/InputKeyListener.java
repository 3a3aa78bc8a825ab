/*
 * Keyboard handling for the chat input: Enter sends through the panel, Escape drops keyboard
 * focus, and each typed character turns the text orange while it reads as a command.
 */
package unnamed;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class InputKeyListener extends InputListener {
    final ChatPanel2 owner;

    InputKeyListener(ChatPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public boolean keyDown(InputEvent event, int keycode) {
        if (keycode == Input.Keys.ENTER) {
            owner.sendMessage();
            return true;
        } else if (keycode == Input.Keys.ESCAPE) {
            owner.getStage().setKeyboardFocus(null);
            return true;
        }
        // Every key, not only Enter and Escape, is reported as handled.
        return true;
    }

    @Override
    public boolean keyTyped(InputEvent event, char character) {
        if (WorldScreen.effectsManager.isCommand(owner.messageInput.getText())) {
            // set changes the style's colour object in place instead of replacing it, so the
            // input's style carries the new colour.
            owner.messageInput.getStyle().fontColor.set(UiStyles.orange);
        } else {
            owner.messageInput.getStyle().fontColor.set(Color.WHITE);
        }
        return super.keyTyped(event, character);
    }
}
