/*
 * Checks that ShipController moves a ship whose speed is 100 with MapStage.scale set to 0.5.
 * moveTo stores the target divided by the scale in position, and each update moves the ship by
 * speed × delta × scale toward the target. The ship stops exactly on the target, with direction
 * pointing at it. A destroyed ship ignores moveTo unless the move is forced. MapStage.scale is
 * static, so setUp saves it and tearDown restores it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.objenesis.ObjenesisStd;

class ShipControllerTest {

    /** A ship of speed 100 locked on a target, without its scene parts. */
    static class Ship extends ShipActor {
        boolean destroyed;

        Ship() {
            super(null);
        }

        @Override
        public float getMoveSpeed() {
            return 100;
        }

        @Override
        public boolean isDestroyed() {
            return destroyed;
        }

        @Override
        public boolean isControlled() {
            return true;
        }

        @Override
        public void setPosition(float x, float y) {
            setX(x);
            setY(y);
        }
    }

    Ship ship;
    ShipController controller;
    float scale;

    /** A Ship with its state, made without its constructor. */
    static Ship ship() throws ReflectiveOperationException {
        Ship ship = new ObjenesisStd().newInstance(Ship.class);
        // Objenesis skips constructors, so the ship's settings field is filled by reflection with
        // a new ShipState for this ship.
        Field settings = ShipActor.class.getField("settings");
        settings.setAccessible(true);
        settings.set(ship, new ShipState(ship));
        return ship;
    }

    @BeforeEach
    void setUp() throws ReflectiveOperationException {
        scale = MapStage.scale;
        MapStage.scale = 0.5f;
        ship = ship();
        controller = new ShipController(ship);
    }

    @AfterEach
    void tearDown() {
        MapStage.scale = scale;
    }

    @Test
    void shipFliesAtItsSpeedAndStopsOnThePoint() {
        controller.moveTo(0, 80);
        // 80 / 0.5 = 160: position holds the target in unscaled units.
        assertEquals(160, controller.position.y);

        controller.update(1f);
        // 100 × 1 s × 0.5 = 50 per update.
        assertEquals(50, ship.getY());
        assertTrue(controller.isMoving());

        controller.update(1f);
        // Only 30 is left, less than the 50 step, so the ship lands on 80 and stops.
        assertEquals(80, ship.getY());
        assertFalse(controller.isMoving());
        // It moved straight up, so the direction is 90 degrees.
        assertEquals(90, controller.direction.angleDeg());
    }

    @Test
    void destroyedShipMovesOnlyWhenForced() {
        ship.destroyed = true;
        controller.moveTo(0, 80);
        controller.update(1f);
        // Not forced, so the destroyed ship stays where it is.
        assertEquals(0, ship.getY());

        controller.moveTo(0, 80, true);
        controller.update(1f);
        // Forced: one normal 50 step.
        assertEquals(50, ship.getY());
    }
}
