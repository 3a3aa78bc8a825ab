/*
 * Capture listener that claims a touch-down only when it lands on the overlay or one of its
 * children, so it tracks just those touches.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OverlayCaptureListener extends ClickListener {
    final TutorialOverlay overlay;

    OverlayCaptureListener(TutorialOverlay p_overlay) {
        overlay = p_overlay;
    }
    
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return event.getTarget().isDescendantOf(overlay);
    }
}
