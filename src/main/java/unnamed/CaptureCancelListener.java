/*
 * Cancels every change event it sees; MarkerTutorialStep adds it as a capture listener to block
 * one knob child until both targets fall.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class CaptureCancelListener extends ChangeListener {
    final MarkerTutorialStep owner;

    CaptureCancelListener(MarkerTutorialStep owner) {
        this.owner = owner;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        event.cancel();
    }
}
