/*
 * When clicked, calls changeFaction(2) on owner.page, so the value passed is the fixed number 2
 * whatever the event coordinates.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class KindTwoClickListener extends ClickListener {
    final SettingsPage page;
    final FactionSelector owner;

    KindTwoClickListener(FactionSelector owner, SettingsPage page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        owner.page.changeFaction(2);
    }
}
