/*
 * Click handler that sends the login navigator to the auth scene, so the player can sign in with a
 * different account.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ChangeAccountListener extends ClickListener {
     final LobbyScreen screen;
     final LoginScreen navigator;

     ChangeAccountListener(LobbyScreen screen, LoginScreen navigator) {
          this.screen = screen;
          this.navigator = navigator;
     }

     @Override
     public void clicked(InputEvent event, float x, float y) {
          navigator.showScreen(ScreenId.AUTH_SCENE);
     }
}
