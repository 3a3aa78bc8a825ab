/*
 * Signs a test account into the world once for the whole class, then drives the client's network
 * layer against locally started servers and checks what comes back. Every packet listener
 * registered in enterWorld writes into the shared static collections (states, events, positions,
 * user, ownId), and each test reads them. Nothing reaches those listeners unless await is polling,
 * because await is what calls network.onValue. Tests share this state and may run in any order, so
 * each one waits for its own evidence rather than for a fixed count.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.ApiResponseNetStatus;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.missions.MissionsMinerActivationRequest;
import com.telnetia.commons.api.missions.MissionsMinerActivationResponse;
import com.telnetia.commons.api.notifications.mapinfo.MapInfoNotification;
import com.telnetia.commons.packets.ChangedParameter;
import com.telnetia.commons.packets.CollectableInPacket;
import com.telnetia.commons.packets.GameEvent;
import com.telnetia.commons.packets.GameStateResponsePacket;
import com.telnetia.commons.packets.GameStateResponsePacket.ShipInResponse;
import com.telnetia.commons.packets.UserInfoResponsePacket;
import com.telnetia.commons.packets.auth.AuthFractionRequestPacket;
import com.telnetia.commons.packets.missions.MissionsActionResponsePacket;
import com.telnetia.commons.quests.QuestProgressUpdateParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.greenrobot.eventbus.Subscribe;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.objenesis.ObjenesisStd;

/**
 * Combat with its quest, the star missions, collecting and the jump through the client's own
 * network classes, action builders and ShipController, against the stand-in servers of stubs/
 * started on free ports.
 */
public class WorldStandInTest {
    private static HeadlessApplication app;
    private static NetworkImpl network;
    /**
     * Every game state received, oldest first; tests scan all of them for ships and read the last
     * one for the current collectables.
     */
    private static final List<GameStateResponsePacket> states = new ArrayList<>();
    /**
     * Mixed types: GameEvents, both those carried inside states and those sent alone, plus map
     * notifications from the event bus, so every reader filters with instanceof; the gate test
     * clears it.
     */
    private static final List<Object> events = new ArrayList<>();
    /** The last position and user parameters sent, by ship id and by parameter id. */
    private static final Map<Integer, int[]> positions = new HashMap<>();
    /**
     * User parameters by id, with the latest value kept; the tests read ids 3 and 5 and cast them
     * to Long.
     */
    private static final Map<Integer, Object> user = new HashMap<>();
    /**
     * Stays 0 until the first game state arrives, which is what enterWorld waits for.
     */
    private static int ownId;
    private static Process standIn;
    private static String servers;
    /**
     * A single instance, so that stop unregisters the same object that enterWorld registered.
     */
    private static final WorldStandInTest subscriber = new WorldStandInTest();

    @BeforeAll
    static void enterWorld() throws Exception {
        servers = System.getProperty("wu.servers");
        standIn = SignInStandInTest.startStandIns();
        app = SignInStandInTest.startClient();
        network = (NetworkImpl) AppContext.network;
        // Waits for the network to be ready before either sign-in call uses it.
        await(network::isReady);
        // Both sign-ins must end with a null result.
        assertNull(SignInStandInTest.callback(cb -> AppContext.gameService.loginWithPassword("fighter", "secret1", cb)).get());
        assertNull(SignInStandInTest.signIn("fighter", "secret1"));
        // The listeners are added before connect, so the first state after connecting is recorded.
        network.addPacketListener(GameStateResponsePacket.class, p -> {
            GameStateResponsePacket state = (GameStateResponsePacket) p;
            states.add(state);
            events.addAll(List.of(state.events));
            ownId = state.playerId;
            for (ShipInResponse ship : state.ships) {
                for (ChangedParameter change : ship.changes) {
                    // Parameter 17 carries an int[] whose first two elements the tests read as x
                    // and y. A later state overwrites the earlier value for the same ship.
                    if (change.id == 17) positions.put(ship.id, (int[]) change.data);
                }
            }
        });
        network.addPacketListener(GameEvent.class, events::add);
        network.addPacketListener(UserInfoResponsePacket.class, p -> {
            for (ChangedParameter change : ((UserInfoResponsePacket) p).params) user.put(change.id, change.data);
        });
        // Registering is what lets onFactionRequest and onMap receive their events.
        AppContext.eventBus.register(subscriber);
        network.connect();
        await(() -> ownId != 0);
    }

    @AfterAll
    static void stop() throws InterruptedException {
        AppContext.eventBus.unregister(subscriber);
        network.dispose();
        app.exit();
        SignInStandInTest.stopStandIns(standIn, servers);
    }

    @Subscribe
    public void onFactionRequest(AuthFractionRequestPacket packet) {
        // Answers every faction prompt with faction 1, so entering the world does not stop at the
        // choice.
        ActionSender.sendFaction(1);
    }

    @Subscribe
    public void onMap(MapInfoEvent event) {
        // Kept in events so the gate test can find the home map's teleport and each destination
        // map's name.
        events.add(event.getNotification());
    }

    /** Dispatches what arrives until the condition holds, for 20 s at most. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass dispatches what has arrived, which is when the listeners and API callbacks
            // update the shared state; then it sleeps 50 ms, so the limit allows about 400 passes.
            network.onValue(0);
            Thread.sleep(50);
        }
        // A condition still false at the deadline fails the test here instead of letting it go on.
        assertTrue(condition.getAsBoolean());
    }

    /** Flies the ship to the point and waits until the stand-in has it there. */
    private static void flyTo(float x, float y) throws InterruptedException {
        network.sendPacket(new UserActionsBuilder().addPosition(x, y).build());
        // Arrival means within 2 units. For a target of (100, 200), a reported (101, 201) gives
        // about 1.41 and passes. The null check covers the case where no position of the own ship
        // has come yet.
        await(() -> positions.get(ownId) != null && Math.hypot(positions.get(ownId)[0] - x, positions.get(ownId)[1] - y) < 2);
    }

    private static boolean hasEvent(int id) {
        return events.stream().anyMatch(e -> e instanceof GameEvent && ((GameEvent) e).id == id);
    }

    @Test
    void rocketsDestroyTheNpcWhoseRewardReachesLevelTenAndCountsForTheQuest() throws Exception {
        // quest 1: destroy the NPC twice
        ActionSender.sendQuestsAction(MissionActions.ACCEPT, 1);
        // The first ship with relation 1 found in any recorded state is taken as the NPC.
        ShipInResponse npc = states.stream().flatMap(s -> List.of(s.ships).stream()).filter(s -> s.relation == 1).findFirst().get();
        int[] at = positions.get(npc.id);
        // Moves 300 units below the NPC's last known position and selects it by id in the same
        // packet.
        network.sendPacket(new UserActionsBuilder().addPosition(at[0], at[1] - 300).addIndex(npc.id).build());
        // Fires a rocket on every pass, about every 50 ms, until a ship-destroyed event appears.
        await(() -> {
            ActionSender.shootRocket();
            return hasEvent(GameEventIds.SHIP_DESTROYED);
        });

        assertTrue(hasEvent(GameEventIds.ATTACK));
        assertTrue(states.stream().flatMap(s -> List.of(s.ships).stream()).anyMatch(s -> s.id == npc.id && s.destroyed && s.damages != null));
        // The account starts just short of level 10 (Accounts.START_EXPERIENCE), so the reward for
        // this one kill must cross it.
        await(() -> LevelThresholds.levelForValue((Long) user.get(5)) == 10);
        // The quest counts as progressed when the first condition of some quest in a progress
        // event has args ["1"].
        await(() -> events.stream().anyMatch(e -> e instanceof GameEvent && ((GameEvent) e).id == GameEventIds.QUEST_PROGRESS
                && QuestProgressUpdateParser.fromJson(AppContext.gson, (String) ((GameEvent) e).data).stream()
                .anyMatch(quest -> quest.getProgress().get(0).getArgs().equals(List.of("1")))));
    }

    @Test
    void minerSpinsThePlayerPaysForPrepareTheMissionGate() throws Exception {
        List<Object> spins = new ArrayList<>();
        ApiCallback<MissionsMinerActivationResponse> callback = new ApiCallback<>() {
            @Override
            public void onSuccess(MissionsMinerActivationResponse response) {
                spins.add(response.getPtReward().get(1));
            }

            @Override
            public void onError(ApiResponseInfo info) {
                spins.add(info.getNetStatus());
            }
        };
        // The first spin, with 1000, must be refused. The second, with 40, must pay 40. The
        // assertion assumes the answers come back in the order they were sent.
        network.sendApiRequest(WuApi.MISSIONS_MINER_ACTIVATION, new MissionsMinerActivationRequest(1, 1000), callback);
        network.sendApiRequest(WuApi.MISSIONS_MINER_ACTIVATION, new MissionsMinerActivationRequest(1, 40), callback);
        await(() -> spins.size() == 2);
        assertEquals(List.of(ApiResponseNetStatus.BAD_REQUEST, 40), spins);

        List<MissionsActionResponsePacket> answers = new ArrayList<>();
        // The listener is added only now, so it sees only answers to the action below.
        network.addPacketListener(MissionsActionResponsePacket.class, p -> answers.add((MissionsActionResponsePacket) p));
        ActionSender.sendMissionsAction(ClanActionType.GATE_PREPARE, 1);
        await(() -> answers.stream().anyMatch(a -> a.actionId == ActionIds.PREPARE_RESULT
                && Integer.valueOf(ResponseStatus.MISSION_PREPARED).equals(a.data)));
    }

    @Test
    void arrivingAtTheSelectedBoxCollectsIt() throws Exception {
        // on the home map (another test may have jumped away and back)
        await(() -> states.get(states.size() - 1).collectables.length > 0);
        CollectableInPacket box = states.get(states.size() - 1).collectables[0];
        // Stops 100 units short of the box, so that reaching it is left to the ShipController.
        flyTo(box.x, box.y + 100);
        // The bitcoin balance before collecting, against which the reward is checked.
        long bitcoin = (Long) user.get(3);

        ShipActor ship = ShipControllerTest.ship();
        // Objenesis builds the actor without running its constructor; only the value set next
        // identifies the box.
        CollectibleActor selected = new ObjenesisStd().newInstance(DefaultCollectable.class);
        selected.setValue(box.id);
        ship.settings.targetSelection.setValue(selected);
        ShipController controller = new ShipController(ship);
        controller.moveTo(0, 1);
        // The controller gets a single update; the wait below covers the rest of the trip.
        controller.update(1);

        await(() -> !states.get(states.size() - 1).collectables[0].existOnMap && (Long) user.get(3) > bitcoin);
    }

    @Test
    void theGateLeadsToTheSecondMapAndBack() throws Exception {
        // The first map notification received belongs to the home map, and its first normal
        // teleport is the gate used.
        MapInfoNotification.MapObject gate = ((MapInfoNotification) events.stream().filter(e -> e instanceof MapInfoNotification)
                .findFirst().get()).getMapObjects().stream().filter(o -> o.getType() == MapInfoNotification.MapObjectType.NORMAL_TELEPORT)
                .findFirst().get();
        flyTo(gate.getX(), gate.getY());
        // Two jumps through the same gate: first to U-2, then back to U-1.
        for (String map : new String[]{"U-2", "U-1"}) {
            // Clearing drops the previous jump's teleport event and map notification, so they
            // cannot satisfy this wait.
            events.clear();
            AiBehavior actions = new AiBehavior();
            actions.teleport();
            actions.flush();
            await(() -> hasEvent(GameEventIds.TELEPORTATION)
                    && events.stream().anyMatch(e -> e instanceof MapInfoNotification && ((MapInfoNotification) e).getName().equals(map)));
        }
    }
}
