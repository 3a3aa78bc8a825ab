/*
 * On click, shows the server info on the login screen and then starts a game-service sign-in,
 * passing itself to GameServiceAuthCallback so the callback can reach the form.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GameServiceClickListener extends ClickListener {
    final LoginFormPanel menu;

    GameServiceClickListener(LoginFormPanel menu) {
        this.menu = menu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.menu.loginScreen.showServerInfo();
        AppContext.gameService.signInWithProvider(SignInProvider.GAME_SERVICE, new GameServiceAuthCallback(this));
    }
}
