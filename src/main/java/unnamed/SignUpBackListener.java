/*
 * Back button handler on the sign-up screen. It calls restoreLastScreen on the login screen.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SignUpBackListener extends ClickListener {
    final LoginScreen scene;
    final SignUpScreen screen;

    SignUpBackListener(SignUpScreen screen, LoginScreen scene) {
        this.screen = screen;
        this.scene = scene;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.scene.restoreLastScreen();
    }
}
