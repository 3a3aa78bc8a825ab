package unnamed;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.telnetia.commons.packets.auth.AuthFractionRequestPacket;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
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
    private static Process standIn;
    private static String servers;

    private final CompletableFuture<AuthFractionRequestPacket> factionAsked = new CompletableFuture<>();

    @BeforeAll
    static void start() throws Exception {
        servers = System.getProperty("wu.servers");
        standIn = startStandIns();
        app = new HeadlessApplication(new ApplicationAdapter() {
        });
        AppContext.logger = new StatsLogger(new NullLogSink());
        AppContext.gameService = new AuthService(new DesktopGameServiceStub());
        network = new NetworkImpl();
        AppContext.network = network;
        // Asked once, as LoadingScreen does.
        network.update();
        long end = System.currentTimeMillis() + 10000;
        while (!network.isReady() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertTrue(network.isReady(), "the server list was not loaded");
    }

    @AfterAll
    static void stop() throws InterruptedException {
        network.dispose();
        app.exit();
        stopStandIns(standIn, servers);
    }

    /**
     * Starts the stand-ins in their own process on free ports, once every server is up, and points
     * wu.servers at them.
     */
    static Process startStandIns() throws Exception {
        int httpPort = freePort();
        Process process = startStandIns(httpPort, freePort());
        System.setProperty("wu.servers", "http://127.0.0.1:" + httpPort);
        return process;
    }

    /** Starts the stand-ins in their own process on these ports, once every server is up. */
    static Process startStandIns(int httpPort, int gamePort) throws Exception {
        Path log = Files.createTempFile(Path.of("target"), "stand-in", ".log");
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "stubs.StandInServers", "" + httpPort, "" + gamePort)
                .redirectErrorStream(true).redirectOutput(log.toFile()).start();
        // It logs its ports once every server is up.
        while (process.isAlive() && !Files.readString(log).contains("[stand-in]")) {
            Thread.sleep(100);
        }
        return process;
    }

    /** Stops the stand-ins and puts wu.servers back as it was. */
    static void stopStandIns(Process process, String servers) throws InterruptedException {
        process.destroy();
        process.waitFor();
        if (servers == null) System.clearProperty("wu.servers"); else System.setProperty("wu.servers", servers);
    }

    static int freePort() throws IOException {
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
        Settings.login.setValue(login);
        Settings.password.setValue(password);
        return callback(cb -> AppContext.gameService.signInWithProvider(SignInProvider.LOGIN_PASS, cb))
                .get(10, TimeUnit.SECONDS);
    }

    @Test
    void newLoginIsRegisteredAndAskedForItsFaction() throws Exception {
        String login = "pilot" + System.nanoTime() % 100000;
        assertNull(callback(cb -> AppContext.gameService.loginWithPassword(login, "secret1", cb))
                .get(10, TimeUnit.SECONDS));
        assertNull(signIn(login, "secret1"));

        AppContext.eventBus.register(this);
        try {
            network.connect();
            long end = System.currentTimeMillis() + 10000;
            while (!factionAsked.isDone() && System.currentTimeMillis() < end) {
                network.onValue(0);
                Thread.sleep(50);
            }
            assertNotNull(factionAsked.getNow(null), "the game server did not ask for a faction");
        } finally {
            AppContext.eventBus.unregister(this);
        }
    }

    /** Settings > Account > change password, then the lobby's PLAY or the next start's sign-in. */
    @Test
    void changedPasswordIsKeptForTheNextSignIn() throws Exception {
        String login = "change" + System.nanoTime() % 100000;
        callback(cb -> AppContext.gameService.loginWithPassword(login, "secret1", cb)).get(10, TimeUnit.SECONDS);
        assertNull(signIn(login, "secret1"));
        // saved as ForwardingLoginCallback saves a sign-in
        Settings.userSuccessLogin.setValue(login);
        Settings.userSuccessPass.setValue("secret1");
        RecentList.setEntry(login, "secret1");
        assertNull(callback(cb -> AppContext.gameService.loginWithGameId("secret2", new PasswordChangeCallback(null, "secret2") {
            @Override
            public void onSuccess() {
                super.onSuccess();
                cb.onSuccess();
            }
        })).get(10, TimeUnit.SECONDS));

        assertNull(callback(AppContext.gameService::signIn).get(10, TimeUnit.SECONDS));
        assertTrue(PrefsStore.getString("credentials").startsWith(login + ";secret2;1"));
    }

}
