/*
 * Clears the nickname error label when the user types an accepted character or presses backspace.
 */
package unnamed;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class NicknameKeyListener extends InputListener {
    final NicknameInputPanel owner;

    NicknameKeyListener(NicknameInputPanel nicknameInputPanel) {
        owner = nicknameInputPanel;
    }

    @Override
    public boolean keyTyped(InputEvent event, char character) {
        // Uses the filter's own set, so a rejected character leaves the error text in place.
        if (NicknameCharFilter.allowedChars.contains(character)) {
            owner.setError("");
        }
        return super.keyTyped(event, character);
    }

    @Override
    public boolean keyDown(InputEvent event, int keycode) {
        if (keycode == Keys.BACKSPACE) {
            owner.setError("");
        }
        return super.keyDown(event, keycode);
    }
}
