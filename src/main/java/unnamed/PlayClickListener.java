/*
 * Click handler for the lobby's Play button that shows the server info, then starts a fresh
 * game-service sign-in handled by PlayAuthCallback.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PlayClickListener extends ClickListener {
     final LobbyScreen screen;
     final LoginScreen navigator;

     PlayClickListener(LobbyScreen screen, LoginScreen navigator) {
          this.screen = screen;
          this.navigator = navigator;
     }

     @Override
     public void clicked(InputEvent event, float x, float y) {
          // authenticate again
          navigator.showServerInfo();
          // The callback reaches the navigator through this listener to report a failure.
          AppContext.gameService.signIn(new PlayAuthCallback(this));
     }
}
