/*
 * Checks that a currency drop is collected just once when the player ship comes within
 * Collectable.REACH of it. A subclass overrides onCollected to count the collections.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.objenesis.ObjenesisStd;

class CurrencyDropTest {

    /** Counts how often the drop was collected. */
    static class Drop extends CurrencyDrop {
        int collected;

        @Override
        public void onCollected() {
            collected++;
        }
    }

    @BeforeAll
    static void startGdx() {
        // Another test class may already have started libGDX in this JVM. GameAssets is built only
        // after an application exists.
        if (Gdx.app == null) new HeadlessApplication(new ApplicationAdapter() {});
        new GameAssets();
    }

    @Test
    void dropIsCollectedOnceWhenTheShipComesWithinReach() {
        // Objenesis makes the ship without running any constructor.
        ShipActor ship = new ObjenesisStd().newInstance(ShipActor.class);
        WorldScreen.playerShip = ship;
        Drop drop = new Drop();
        drop.setPosition(1000, 1000);

        // One unit beyond REACH on the x axis leaves the drop uncollected. One unit inside, two
        // act calls still count only one collection.
        ship.setX(1000 + Collectable.REACH + 1);
        ship.setY(1000);
        drop.act(0.1f);
        assertEquals(0, drop.collected);

        ship.setX(1000 + Collectable.REACH - 1);
        drop.act(0.1f);
        drop.act(0.1f);
        assertEquals(1, drop.collected);
    }
}
