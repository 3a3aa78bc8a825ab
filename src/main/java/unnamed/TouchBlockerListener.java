/*
 * Returns true from touchDown for every touch-down on the CPanel, so the stage counts those
 * touches as handled. It does not call the superclass, so ClickListener's press tracking never
 * starts.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class TouchBlockerListener extends ClickListener {
        final CPanel owner;
        TouchBlockerListener (CPanel cp) {
                owner = cp;
        }
        @Override
        public boolean touchDown (InputEvent event, float x, float y, int pointer,
                int button)
        {
                return true;
        }
}
