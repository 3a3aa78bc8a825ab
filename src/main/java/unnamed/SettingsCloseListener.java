package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Attached to the log-out button. A click only calls AppContext.network.disconnect().
 */
class SettingsCloseListener extends ClickListener {

        final CPanel owner;

        SettingsCloseListener (CPanel cp) {owner=cp;}

        @Override
        public void clicked (InputEvent event, float x, float y) {
                AppContext.network.disconnect();
        }
}
