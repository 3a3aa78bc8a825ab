/*
 * On click, tells the CPanel to switch to the tab held in the clicked TabButton's item field.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TabClickListener extends ClickListener {
        final Tab tab;
        final CPanel owner;
        final TabButton button;
        TabClickListener (Tab t, CPanel cp, TabButton tb) {
                tab = t;
                owner = cp;
                button = tb;
        }
        @Override
        public void clicked (InputEvent event, float x, float y) {
                owner.switchToTab (button.item);
        }
}
