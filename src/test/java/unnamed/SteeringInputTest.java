/*
 * Checks where SteeringInput sends the player ship through WorldScreen.actionManager, with the
 * ship fixed at (100, 200) and each target rounded to whole units.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.objenesis.ObjenesisStd;

class SteeringInputTest {

    /** The player ship, centred at (100, 200). */
    static class Ship extends ShipActor {
        Ship() {
            super(null);
        }

        @Override
        public float getX(int alignment) {
            return 100;
        }

        @Override
        public float getY(int alignment) {
            return 200;
        }
    }

    /** Records where the ship is sent. */
    static class Steering extends AiBehavior {
        final List<String> calls = new ArrayList<>();

        @Override
        public void moveTo(float x, float y) {
            calls.add("move " + Math.round(x) + "," + Math.round(y));
        }
    }

    @Test
    void dragSteersFarAheadAndReleaseStopsJustAhead() {
        // Objenesis builds the ship without running its constructor.
        WorldScreen.playerShip = new ObjenesisStd().newInstance(Ship.class);
        Steering steering = new Steering();
        WorldScreen.actionManager = steering;
        SteeringInput input = new SteeringInput();

        // Angle π/2 at strength 1 gives 100,700, 500 units straight up; release at π with 0.5
        // gives 80,200, 20 units to the left. The tap must add no call.
        input.onDrag((float) Math.PI / 2, 1f);
        input.onRelease((float) Math.PI, 0.5f);
        input.onTap();

        assertEquals(List.of("move 100,700", "move 80,200"), steering.calls);
    }
}
