/*
 * Tests AiBehavior's queue of user actions against a stub network that records each packet's
 * action array and a ship subclass that records steering and keeps an attacking flag. Actions
 * queued between updates go out together in one packet on the next update; in these tests nothing
 * goes out when the queue is empty, was cleared or the network reports disconnected.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.telnetia.commons.api.ApiEndpoint;
import com.telnetia.commons.packets.UserActionsPacket;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.objenesis.ObjenesisStd;

class AiBehaviorTest {

    /** The player ship without its scene parts; it records where it was steered. */
    static class Ship extends ShipActor {
        /** Objenesis skips field initialisers, so the list is made on first use. */
        List<String> steered;
        boolean attacking;
        ShipActor target;

        Ship() {
            super(null);
        }

        @Override
        public void steerTo(float tx, float ty, boolean force) {
            if (steered == null) steered = new ArrayList<>();
            steered.add(tx + "," + ty);
        }

        @Override
        public boolean isControlled() {
            // Under control only while attacking with a target, which the attack toggle tests
            // depend on.
            return attacking && target != null;
        }

        @Override
        public ShipActor getTarget() {
            return target;
        }

        @Override
        public void enableBoost() {
            // The boost calls set and clear attacking, which is how these tests see attacks start
            // and stop.
            attacking = true;
        }

        @Override
        public void disableBoost() {
            attacking = false;
        }
    }

    static class Network implements NetworkService {
        final List<UserActionsPacket.UserAction[]> sent = new ArrayList<>();
        boolean connected = true;

        @Override public void update() {}
        @Override public boolean isReady() { return true; }
        @Override public void connect() {}
        @Override public void disconnect() {}
        @Override public void pause2() {}
        @Override public void resume2() {}
        @Override public boolean isConnected() { return connected; }
        /**
         * Each sent packet is cast to UserActionsPacket and only its action array kept.
         */
        @Override public void sendPacket(Object packet) { sent.add(((UserActionsPacket) packet).actions); }
        @Override public void addPacketListener(Class<?> packetClass, PacketReceiver receiver) {}
        @Override public <T, V> int sendApiRequest(ApiEndpoint<T, V> endpoint, T request, ApiCallback<V> callback) { return 0; }
        @Override public void cancelApiRequest(int requestId, ApiCallback<?> callback) {}
        @Override public ServerSelector getServerList() { return null; }
        @Override public void onValue(float delta) {}
        @Override public void dispose() {}
    }

    Ship ship;
    Network network;
    AiBehavior ai;
    float scale;

    @BeforeEach
    void setUp() {
        ship = new ObjenesisStd().newInstance(Ship.class);
        WorldScreen.playerShip = ship;
        network = new Network();
        AppContext.network = network;
        // MapStage.scale is global, so it is saved and restored after each test; at 0.5 a screen
        // value doubles in world units.
        scale = MapStage.scale;
        MapStage.scale = 0.5f;
        ai = new AiBehavior();
    }

    @AfterEach
    void tearDown() {
        MapStage.scale = scale;
    }

    private static String describe(UserActionsPacket.UserAction[] actions) {
        StringBuilder text = new StringBuilder();
        for (UserActionsPacket.UserAction action : actions) {
            text.append(action.actionId).append(action.data == null ? "" : "=" + action.data).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    void oneFrameGoesOutAsOnePacketWithTheLastMoveInWorldUnits() {
        ai.selectLaser(3);
        ai.moveTo(100, 50);
        ai.moveTo(200, 80);
        ai.useEmp();
        ai.update();
        ai.update();

        // Only the last move is sent, after the other actions and divided by the 0.5 scale, so
        // 200,80 becomes 400|160; the second update sends nothing, while steering happened on each
        // moveTo with screen values.
        assertEquals(1, network.sent.size());
        assertEquals("12=3 11 1=400.0|160.0", describe(network.sent.get(0)));
        assertEquals(List.of("100.0,50.0", "200.0,80.0"), ship.steered);
    }

    @Test
    void attackTogglesOnTheTargetAndNeedsOne() {
        // With no target the first attack sends nothing; once one is set, the two attacks send 3
        // then 4, leaving the ship not attacking.
        ai.attack();
        ai.update();
        ship.target = new ObjenesisStd().newInstance(Ship.class);
        ai.attack();
        ai.update();
        ai.attack();
        ai.update();

        assertEquals(2, network.sent.size());
        assertEquals("3", describe(network.sent.get(0)));
        assertEquals("4", describe(network.sent.get(1)));
        assertEquals(false, ship.attacking);
    }

    @Test
    void autoAttackAppliesAScheduledStopOnTheNextUpdate() {
        ship.target = new ObjenesisStd().newInstance(Ship.class);
        ship.attacking = true;
        AutoAttackAi autoAttack = new AutoAttackAi(null);

        // The stop takes effect only on the next update, not when scheduled.
        autoAttack.scheduleStop();
        assertEquals(true, ship.attacking);
        autoAttack.update();

        assertEquals(false, ship.attacking);
    }

    @Test
    void clearedActionsAreNeverSent() {
        ai.moveTo(100, 50);
        ai.useEmp();
        // Clearing drops the queued move and EMP, so the only packet is the teleport's action 6.
        ai.clearQueue();
        ai.update();
        ai.teleport();
        ai.update();

        assertEquals(1, network.sent.size());
        assertEquals("6", describe(network.sent.get(0)));
    }

    @Test
    void nothingIsSentWhileDisconnected() {
        // A queued action stays unsent while isConnected is false.
        network.connected = false;
        ai.teleport();
        ai.update();

        assertEquals(0, network.sent.size());
    }
}
