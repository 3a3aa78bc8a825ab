/*
 * Exits the application when the back key is pressed and lets every other key pass through
 * untouched.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class BackKeyListener extends InputListener {
    final LoginStage stage;

    BackKeyListener(LoginStage stage) {
        this.stage = stage;
    }

    @Override
    public boolean keyDown(InputEvent event, int keycode) {
        if (keycode == Input.Keys.BACK) {
            Gdx.app.exit();
        }
        // Returning false leaves the event unhandled, so other listeners still receive it.
        return false;
    }
}
