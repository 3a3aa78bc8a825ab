/*
 * Handles the CPanel close button. It hides the on-screen keyboard before closing the
 * control-panel frame, so the keyboard does not stay open once the panel is closed.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ExitListener extends ClickListener {
        final CPanel owner;
        final ControlPanelFrame controlPanel;
        ExitListener(CPanel cp, ControlPanelFrame cf) {
                owner = cp;
                controlPanel = cf;
        }
        @Override
        public void clicked (InputEvent event, float x, float y) {
                Gdx.input.setOnscreenKeyboardVisible (false);
                controlPanel.close();
        }
}
