/*
 * Click handler for the first faction button that asks the selector's settings page to change to
 * faction 1; that step confirms first and rejects the current faction.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class FactionOneListener extends ClickListener {
    final SettingsPage page;
    final FactionSelector selector;

    FactionOneListener(FactionSelector selector, SettingsPage page) {
        this.selector = selector;
        this.page = page;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        selector.page.changeFaction(1);
    }
}
