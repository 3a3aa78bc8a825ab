/*
 * On click, shows server info on the login screen and connects to the network directly, without
 * starting a sign-in first.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SkipClickListener extends ClickListener {
    final LoginFormPanel menu;

    SkipClickListener(LoginFormPanel menu) {
        this.menu = menu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        this.menu.loginScreen.showServerInfo();
        AppContext.network.connect();
    }
}
