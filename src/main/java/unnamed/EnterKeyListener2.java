/*
 * Makes the Enter key submit the login form: Enter calls submitLogin and consumes the event, and
 * any other key falls through to ClickListener's usual handling.
 */
package unnamed;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class EnterKeyListener2 extends ClickListener {
    final LoginFormPanel menu;

    EnterKeyListener2(LoginFormPanel menu) {
      this.menu = menu;
    }

    @Override
    public boolean keyDown(InputEvent event, int key) {
      if (key == Keys.ENTER) {
        menu.submitLogin();
        return true;
      }
      return super.keyDown(event, key);
    }
  }
