package unnamed;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * A tap on another ship attacks it. The touch is cancelled, so the map below does not also steer
 * the player towards the tapped point.
 */
public class ShipTouchListener extends InputListener {
    private final ShipActor ship;
    private final AiBehavior handler;

    public ShipTouchListener(ShipActor ship, AiBehavior handler) {
        this.ship = ship;
        this.handler = handler;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Only the left button on the first pointer is handled, and a destroyed ship is no target.
        if (button != Input.Buttons.LEFT || pointer > 0 || ship.isDestroyed()) return false;
        // Cancelling stops the event from reaching the map's listeners, so the tap does not also
        // become a steering point.
        event.cancel();
        handler.queueAttack(ship);
        handler.flush();
        // Returning true makes this listener the touch focus for the pointer.
        return true;
    }
}
