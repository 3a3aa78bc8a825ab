/*
 * Runs sign-in and account flows from end to end. A second JVM runs stubs.StandInServers on two
 * free ports, wu.servers is pointed at the HTTP one, and the client's AuthService and NetworkImpl
 * are set in AppContext on a headless application. Five of the six tests register a new login,
 * sign in, connect and wait for the faction request. They then use ActionSender and the API for
 * equipment, drone, hangar and resource actions and check the status codes in the answers. await
 * keeps calling network.onValue(0) so that answers are dispatched, for up to ten seconds each. The
 * network, application and server process are static, shared by every test, and shut down once in
 * stop.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.telnetia.commons.api.ApiEmptyRequest;
import com.telnetia.commons.api.ApiEndpoint;
import com.telnetia.commons.api.ApiMessageResponseStatus;
import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.hangar.HangarPurchaseWithShipRequest;
import com.telnetia.commons.packets.MessageResponsePacket;
import com.telnetia.commons.packets.auth.AuthFractionRequestPacket;
import com.telnetia.commons.packets.equip.Drone;
import com.telnetia.commons.packets.equip.EquipHangarActionResponse;
import com.telnetia.commons.packets.equip.EquipMoveResponsePacket;
import com.telnetia.commons.packets.equip.EquipResponsePacket;
import com.telnetia.commons.packets.equip.Equipment;
import com.telnetia.commons.packets.equip.ResourcesInfoResponsePacket;
import com.telnetia.commons.packets.equip.ResourcesTradeInfoResponsePacket;
import com.telnetia.commons.packets.equip.SellItemResponsePacket;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.Subscribe;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The sign-in job through the client's own classes, joined as AppContext joins them, against the
 * stand-in servers of stubs/ that the test starts on this machine, in their own process on free
 * ports.
 */
public class SignInStandInTest {
    private static HeadlessApplication app;
    private static NetworkImpl network;
    /**
     * The server process, destroyed in stop.
     */
    private static Process standIn;
    /**
     * The value wu.servers had before the test, or null; stop puts it back.
     */
    private static String servers;

    /**
     * Completed by onFactionRequest; JUnit makes a new instance for each test, so each test gets a
     * new future.
     */
    private final CompletableFuture<AuthFractionRequestPacket> factionAsked = new CompletableFuture<>();

    @BeforeAll
    static void start() throws Exception {
        // Saved before startStandIns overwrites the property.
        servers = System.getProperty("wu.servers");
        standIn = startStandIns();
        app = startClient();
        network = (NetworkImpl) AppContext.network;
        // The server list loads after update(); the test polls every 100 ms for up to ten seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!network.isReady() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertTrue(network.isReady(), "the server list was not loaded");
    }

    @AfterAll
    static void stop() throws InterruptedException {
        // The network is disposed before the application exits, and the server process is stopped
        // last.
        network.dispose();
        app.exit();
        stopStandIns(standIn, servers);
    }

    /**
     * The client's sign-in and network on a headless application, joined as AppContext joins them;
     * the server list is asked for once, as LoadingScreen does.
     */
    static HeadlessApplication startClient() {
        HeadlessApplication app = new HeadlessApplication(new ApplicationAdapter() {
        });
        AppContext.logger = new StatsLogger(new NullLogSink());
        AppContext.gameService = new AuthService(new DesktopGameServiceStub());
        AppContext.network = new NetworkImpl();
        // One update starts the single request for the server list.
        AppContext.network.update();
        return app;
    }

    /**
     * Starts the stand-ins in their own process on free ports, once every server is up, and points
     * wu.servers at them.
     */
    static Process startStandIns() throws Exception {
        // The HTTP port goes into wu.servers; the game port is only passed to the child process.
        int httpPort = freePort();
        Process process = startStandIns(httpPort, freePort());
        // Set before start() builds the client.
        System.setProperty("wu.servers", "http://127.0.0.1:" + httpPort);
        return process;
    }

    /** Starts the stand-ins in their own process on these ports, once every server is up. */
    static Process startStandIns(int httpPort, int gamePort) throws Exception {
        // Path.of("target") must already exist, or createTempFile throws; each run gets its own
        // log file.
        Path log = Files.createTempFile(Path.of("target"), "stand-in", ".log");
        // The child uses the same Java binary and class path as this JVM, so the stubs classes can
        // be found; its error output goes into the same log.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "stubs.StandInServers", "" + httpPort, "" + gamePort)
                .redirectErrorStream(true).redirectOutput(log.toFile()).start();
        // It logs its ports once every server is up.
        while (process.isAlive() && !Files.readString(log).contains("[stand-in]")) {
            // Polls the log every 100 ms; the loop also ends if the child process exits.
            Thread.sleep(100);
        }
        return process;
    }

    /** Stops the stand-ins and puts wu.servers back as it was. */
    static void stopStandIns(Process process, String servers) throws InterruptedException {
        process.destroy();
        // waitFor blocks until the child has exited, before the property is changed back.
        process.waitFor();
        // System.setProperty throws on a null value, so an unset property is cleared instead.
        if (servers == null) System.clearProperty("wu.servers"); else System.setProperty("wu.servers", servers);
    }

    static int freePort() throws IOException {
        // Port 0 lets the operating system choose a free port; try-with-resources closes the
        // socket before the number is returned.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Subscribe
    public void onFactionRequest(AuthFractionRequestPacket packet) {
        factionAsked.complete(packet);
    }

    /** Completes with null on success and with the message on failure. */
    static CompletableFuture<String> callback(java.util.function.Consumer<AuthCallback> call) {
        CompletableFuture<String> result = new CompletableFuture<>();
        call.accept(new AuthCallback() {
            @Override
            public void onSuccess() {
                result.complete(null);
            }

            @Override
            public void onFailure(String reason) {
                result.complete(reason);
            }
        });
        return result;
    }

    static String signIn(String login, String password) throws Exception {
        // The LOGIN_PASS sign-in takes no credentials as arguments, so they are put into Settings
        // first.
        Settings.login.setValue(login);
        Settings.password.setValue(password);
        // get waits up to ten seconds and throws TimeoutException if no callback arrives.
        return callback(cb -> AppContext.gameService.signInWithProvider(SignInProvider.LOGIN_PASS, cb))
                .get(10, TimeUnit.SECONDS);
    }

    /** Runs the client's packet dispatch until the future is done or ten seconds have passed. */
    private static <T> T await(CompletableFuture<T> future) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!future.isDone() && System.currentTimeMillis() < end) {
            network.onValue(0);
            Thread.sleep(20);
        }
        // After ten seconds without an answer this returns null; a future completed with an
        // exception throws from getNow instead.
        return future.getNow(null);
    }

    /** Sends through the client and returns the first answer of the class that its dispatch hands out. */
    private static <T> T ask(Class<T> answer, Runnable send) throws Exception {
        CompletableFuture<Object> received = new CompletableFuture<>();
        // The listener is added before sending, so an answer that arrives quickly is not missed.
        network.addPacketListener(answer, received::complete);
        send.run();
        // The cast checks that the first packet received really has the expected class.
        return answer.cast(await(received));
    }

    private static <T, V> V call(ApiEndpoint<T, V> endpoint, T request) throws Exception {
        CompletableFuture<V> answered = new CompletableFuture<>();
        network.sendApiRequest(endpoint, request, new ApiCallback<V>() {
            @Override
            public void onSuccess(V response) {
                answered.complete(response);
            }

            @Override
            public void onError(ApiResponseInfo error) {
                // An API error completes the future with an exception, so await throws with the
                // net status.
                answered.completeExceptionally(new AssertionError(error.getNetStatus()));
            }
        });
        return await(answered);
    }

    private void connectNewPilot() throws Exception {
        // nanoTime % 100000 gives up to five digits, so each call uses a new login on the shared
        // server.
        String login = "pilot" + System.nanoTime() % 100000;
        // The first call with the new login and "secret1" must succeed, that is, complete with
        // null.
        assertNull(callback(cb -> AppContext.gameService.loginWithPassword(login, "secret1", cb))
                .get(10, TimeUnit.SECONDS));
        assertNull(signIn(login, "secret1"));

        // The test is registered on the bus only while waiting and removed in finally, so it never
        // gets packets meant for a later test.
        AppContext.eventBus.register(this);
        try {
            network.connect();
            // A null from await means ten seconds passed without the faction request.
            assertNotNull(await(factionAsked), "the game server did not ask for a faction");
        } finally {
            AppContext.eventBus.unregister(this);
        }
    }

    @Test
    void newLoginIsRegisteredAndAskedForItsFaction() throws Exception {
        connectNewPilot();
    }

    @Test
    void equipmentIsTakenOffPutBackAndSold() throws Exception {
        connectNewPilot();
        // Not awaited: the next ask waits for the equipment answer.
        ActionSender.sendFaction(1);
        EquipResponsePacket equipment = ask(EquipResponsePacket.class, () -> ActionSender.requestEquipment(1));
        assertEquals(1, equipment.drones.length);
        Equipment laser = equipment.onShip[0];
        // Status 0 means success; after this move one item is in storage, as the next line checks.
        assertEquals(0, ask(EquipMoveResponsePacket.class, () -> ActionSender.sendEquipmentAction(1, true, laser, false)).status);
        assertEquals(1, ask(EquipResponsePacket.class, () -> ActionSender.requestEquipment(1)).equip.length);
        assertEquals(0, ask(EquipMoveResponsePacket.class, () -> ActionSender.sendEquipmentAction(1, false, laser, false)).status);
        assertEquals(0, ask(SellItemResponsePacket.class, () -> ActionSender.sendEquipment(laser)).status);
        equipment = ask(EquipResponsePacket.class, () -> ActionSender.requestEquipment(1));
        assertEquals(0, equipment.equip.length);
        // In the end nothing is in storage and three items are on the ship.
        assertEquals(3, equipment.onShip.length);
    }

    /** The drones' tab: a stored item goes on while the Ares has a free slot, a tapped one comes off, and the Ares sells. */
    @Test
    void droneTakesItemsToItsSlotsAndIsSold() throws Exception {
        connectNewPilot();
        ActionSender.sendFaction(1);
        EquipResponsePacket equipment = ask(EquipResponsePacket.class, () -> ActionSender.requestEquipment(1));
        // Each of the first three ship items is moved to storage and then offered to the drone;
        // the third offer gets status 1.
        for (int i = 0; i < 3; i++) {
            Equipment item = equipment.onShip[i];
            assertEquals(0, ask(EquipMoveResponsePacket.class, () -> ActionSender.sendEquipmentAction(1, true, item, false)).status);
            // the Ares has two slots: the third item is refused
            assertEquals(i < 2 ? 0 : 1, ask(EquipMoveResponsePacket.class, () -> ActionSender.sendEquipmentAction(1, false, item, true)).status);
        }
        // After two accepted items, the first drone holds two.
        Drone ares = ask(EquipResponsePacket.class, () -> ActionSender.requestEquipment(1)).drones[0];
        assertEquals(2, ares.equip.length);
        // One item is taken off the drone.
        assertEquals(0, ask(EquipMoveResponsePacket.class, () -> ActionSender.sendEquipmentAction(1, true, ares.equip[0], true)).status);
        assertEquals(0, ask(SellItemResponsePacket.class, () -> ActionSender.sendDrone(ares)).status);
        // A second sale of the same drone gets status 1: it has already been sold.
        assertEquals(1, ask(SellItemResponsePacket.class, () -> ActionSender.sendDrone(ares)).status);
        equipment = ask(EquipResponsePacket.class, () -> ActionSender.requestEquipment(1));
        assertEquals(0, equipment.drones.length);
        // In the end there is no drone and three items are in storage.
        assertEquals(3, equipment.equip.length);
    }

    @Test
    void hangarsAreBoughtWithAndWithoutAShipAndSwitched() throws Exception {
        connectNewPilot();
        ActionSender.sendFaction(1);
        // The first hangar costs 1.
        assertEquals(1, call(WuApi.HANGAR_COST, new ApiEmptyRequest()).getCost());
        // Picks the shop item whose itemKindId is "ship_20"; get() throws if the shop has no such
        // item.
        int ship = call(WuApi.SHOP_ITEMS_V2, new ApiEmptyRequest()).itemDataList.stream()
                .filter(item -> item.itemKindId.equals("ship_20")).findFirst().get().itemId;
        assertEquals(ApiMessageResponseStatus.SUCCESS,
                call(WuApi.HANGAR_PURCHASE_WITH_SHIP, new HangarPurchaseWithShipRequest(ship, 1, 0)).getStatus());
        // The PLT left does not pay for another hangar.
        assertEquals(ResponseStatus.NOT_ENOUGH_MONEY, ask(EquipHangarActionResponse.class, () -> ActionSender.sendHangarAction(2, null)).status);
        // This hangar action succeeds; afterwards the hangar cost rises to 2 and the second hangar
        // is activated.
        assertEquals(0, ask(EquipHangarActionResponse.class, () -> ActionSender.sendHangarAction(1, 2)).status);
        assertEquals(2, call(WuApi.HANGAR_COST, new ApiEmptyRequest()).getCost());
        assertTrue(ask(EquipResponsePacket.class, () -> ActionSender.requestEquipment(1)).hangars[1].activated);
    }

    @Test
    void resourcesAreRefinedEnrichedAndSold() throws Exception {
        connectNewPilot();
        ActionSender.sendFaction(1);
        // Resource 8 starts with a maxRefineAmount of 2.
        assertEquals(2, ask(ResourcesInfoResponsePacket.class, () -> ActionSender.sendResourcesAction(0, null)).resources[8].maxRefineAmount);
        // After this action resource 8 has an amount of 52.
        assertEquals(52, ask(ResourcesInfoResponsePacket.class, () -> ActionSender.sendResourcesAction(1, new int[]{8, 2})).resources[8].amount);
        // This request gets a MessageResponsePacket with a message instead of a resources answer.
        assertNotNull(ask(MessageResponsePacket.class, () -> ActionSender.sendResourcesAction(1, new int[]{8, 1})).msg);
        ResourcesInfoResponsePacket info = ask(ResourcesInfoResponsePacket.class, () -> ActionSender.sendResourcesAction(2, new int[]{0, 4, 10}));
        // The first enrich has type 4 and amount 10, and resource 4 is left at 40.
        assertEquals(Arrays.asList(4, 10, 40), Arrays.asList(info.enriches[0].type, info.enriches[0].amount, info.resources[4].amount));
        // This action leaves resource 0 at 45.
        assertEquals(45, ask(ResourcesTradeInfoResponsePacket.class, () -> ActionSender.sendResourcesAction(4, new int[]{0, 5})).resources[0].amount);
    }

    /** Settings > Account > change password, then the lobby's PLAY or the next start's sign-in. */
    @Test
    void changedPasswordIsKeptForTheNextSignIn() throws Exception {
        // A different prefix from connectNewPilot's logins, and a new number for each run.
        String login = "change" + System.nanoTime() % 100000;
        // The result is not checked here; the sign-in on the next line shows whether the login
        // exists.
        callback(cb -> AppContext.gameService.loginWithPassword(login, "secret1", cb)).get(10, TimeUnit.SECONDS);
        assertNull(signIn(login, "secret1"));
        // saved as ForwardingLoginCallback saves a sign-in
        Settings.userSuccessLogin.setValue(login);
        Settings.userSuccessPass.setValue("secret1");
        // The same login and old password are also put into the recent-logins list.
        RecentList.setEntry(login, "secret1");
        // The PasswordChangeCallback's own onSuccess runs first and only then completes the
        // future, so what it saves is already stored when the checks below read the store.
        assertNull(callback(cb -> AppContext.gameService.loginWithGameId("secret2", new PasswordChangeCallback(null, "secret2") {
            @Override
            public void onSuccess() {
                super.onSuccess();
                cb.onSuccess();
            }
        })).get(10, TimeUnit.SECONDS));

        // The argument-free signIn uses the saved credentials; success (null) shows that the new
        // password was kept.
        assertNull(callback(AppContext.gameService::signIn).get(10, TimeUnit.SECONDS));
        // The stored "credentials" now start with the login and "secret2", so the old password has
        // been replaced.
        assertTrue(PrefsStore.getString("credentials").startsWith(login + ";secret2;1"));
    }
}
