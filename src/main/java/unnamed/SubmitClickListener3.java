/*
 * On click, calls the form's submitLogin, the same action EnterKeyListener2 takes on the Enter
 * key.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SubmitClickListener3 extends ClickListener {
    final LoginFormPanel menu;

    SubmitClickListener3(LoginFormPanel menu) {
      this.menu = menu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
      menu.submitLogin();
    }
  }
