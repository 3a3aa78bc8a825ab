/*
 * Click handler that runs the base ClickListener handling, then opens the end-user license
 * agreement web page through Gdx.net.openURI.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class EulaLinkListener extends ClickListener {
    final SettingsPage page;

    EulaLinkListener(SettingsPage page) {
        this.page = page;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        Gdx.net.openURI("https://game.example/legal/eula");
    }
}
