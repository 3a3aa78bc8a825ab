/*
 * Click handler that asks the platform, through Gdx.net.openURI, to open the URL of its social
 * link, read at click time.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OpenUrlListener extends ClickListener {
    final SocialLink link;
    final MenuButtonTable owner;

    OpenUrlListener(MenuButtonTable owner, SocialLink link) {
        this.owner = owner;
        this.link = link;
    }

    @Override
    public void clicked(InputEvent e, float x, float y) {
        Gdx.net.openURI(link.getUrl());
    }
}
