/*
 * Registered as a capture listener on the stage root, so every touch first clears keyboard focus
 * and hides the on-screen keyboard.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class StageTouchListener extends InputListener {
    final LoginStage stage;

    StageTouchListener(LoginStage stage) {
        this.stage = stage;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        stage.setKeyboardFocus(null);
        Gdx.input.setOnscreenKeyboardVisible(false);
        // Returning false lets the touch continue to its real target.
        return false;
    }
}
