/*
 * An input listener that handles a left-button press from the first pointer. It makes the given
 * collectible the player ship's selected target, queues a move to just above it, and consumes the
 * event.
 */
package unnamed;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class TouchHandler extends InputListener {

    private final CollectibleActor target;

    public TouchHandler(CollectibleActor target) {
        this.target = target;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
    {
        // Other buttons and further touch pointers return false, so this listener does not handle
        // the event.
        if (button != Input.Buttons.LEFT || pointer > 0) return false;
        event.cancel();
        WorldScreen.playerShip.settings.targetSelection.setValue(target);
        // The destination is 60 above the collectible's origin, and the queued move is flushed
        // right after.
        WorldScreen.actionManager.moveTo(target.getX(), target.getY() + 60, false);
        WorldScreen.actionManager.flush();
        return true;
    }
}
