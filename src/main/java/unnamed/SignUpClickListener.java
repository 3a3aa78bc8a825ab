/*
 * On click, switches the login screen to its SIGN_UP panel through the form's loginScreen
 * reference.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SignUpClickListener extends ClickListener {
    final LoginFormPanel menu;

    SignUpClickListener(LoginFormPanel menu) {
      this.menu = menu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
      menu.loginScreen.showScreen(ScreenId.SIGN_UP);
    }
  }
