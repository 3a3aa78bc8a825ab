package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

/**
 * A drag that starts on another ship steers the player like a drag on the open map: the pointer,
 * in map coordinates, becomes the steering point. ShipTouchListener cancels the touch, so the map
 * itself never sees this drag.
 */
public class ShipDragListener extends DragListener {
    /**
     * The ship is not kept; only the handler is needed to steer.
     */
    private final AiBehavior handler;

    public ShipDragListener(ShipActor ship, AiBehavior handler) {
        this.handler = handler;
    }

    @Override
    public void drag(InputEvent event, float x, float y, int pointer) {
        // The same condition as the map's own drag steering.
        if (pointer > 0 || !HudOverlay.isInputEnabled()) return;
        // The x and y are local to the ship, so the stage position is taken instead. The steering
        // point then does not depend on where the ship is.
        handler.pointerAt(event.getStageX(), event.getStageY());
    }
}
