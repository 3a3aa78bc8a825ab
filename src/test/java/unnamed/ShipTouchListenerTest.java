/*
 * Checks what ShipTouchListener does on touchDown. Only a left-button touch by pointer 0 on a ship
 * that is not destroyed queues an attack through AiBehavior and then calls flush; that touch
 * returns true and cancels the event. Attacks logs both calls in order, so for four touches the
 * expected list holds exactly one attack followed by one flush.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.objenesis.ObjenesisStd;

class ShipTouchListenerTest {

    static class Ship extends ShipActor {
        boolean destroyed;

        Ship() {
            super(null);
        }

        @Override
        public boolean isDestroyed() {
            return destroyed;
        }
    }

    static class Attacks extends AiBehavior {
        final List<Object> calls = new ArrayList<>();

        @Override
        public void queueAttack(ShipActor ship) {
            calls.add(ship);
        }

        @Override
        public void flush() {
            calls.add("flush");
        }
    }

    private static InputEvent touchDown() {
        InputEvent event = new InputEvent();
        event.setType(InputEvent.Type.touchDown);
        return event;
    }

    @Test
    void leftTapOnALiveShipAttacksItAndKeepsTheTouchFromTheMap() {
        // Objenesis skips the constructor; destroyed starts out false.
        Ship ship = new ObjenesisStd().newInstance(Ship.class);
        Attacks attacks = new Attacks();
        ShipTouchListener listener = new ShipTouchListener(ship, attacks);

        InputEvent event = touchDown();
        assertTrue(listener.touchDown(event, 0, 0, 0, Input.Buttons.LEFT));
        // Cancelling stops the event from reaching other listeners, such as the map's.
        assertTrue(event.isCancelled());
        // A right click, a second finger and a destroyed ship are not attacks.
        listener.touchDown(touchDown(), 0, 0, 0, Input.Buttons.RIGHT);
        listener.touchDown(touchDown(), 0, 0, 1, Input.Buttons.LEFT);
        ship.destroyed = true;
        listener.touchDown(touchDown(), 0, 0, 0, Input.Buttons.LEFT);

        assertEquals(List.of(ship, "flush"), attacks.calls);
    }
}
