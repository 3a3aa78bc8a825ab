/*
 * Runs the owning HelpButton's callback on each click. The field is read at click time, so a later
 * setCallback takes effect at once.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HelpButtonListener extends ClickListener {
        final HelpButton owner;
        HelpButtonListener (HelpButton o) {
                owner = o;
        }
        @Override
        public void clicked (InputEvent event, float x, float y) {
                super.clicked (event, x, y);
                owner.callback.run();
        }
}
