package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.telnetia.commons.packets.auth.AuthFractionRequestPacket;
import java.net.ServerSocket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.Subscribe;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The sign-in job through the client's own classes, joined as AppContext joins them, against the
 * stand-in servers of stubs/ that the test starts on this machine.
 */
public class SignInStandInTest {
    private static HeadlessApplication app;
    private static NetworkImpl network;

    private final CompletableFuture<AuthFractionRequestPacket> factionAsked = new CompletableFuture<>();

    @BeforeAll
    static void start() throws Exception {
        int http, game;
        try (ServerSocket a = new ServerSocket(0); ServerSocket b = new ServerSocket(0)) {
            http = a.getLocalPort();
            game = b.getLocalPort();
        }
        stubs.StandInServers.main(new String[]{"" + http, "" + game});
        System.setProperty("wu.servers", "http://127.0.0.1:" + http);
        app = new HeadlessApplication(new ApplicationAdapter() {
        });
        AppContext.logger = new StatsLogger(new NullLogSink());
        AppContext.gameService = new AuthService(new DesktopGameServiceStub());
        network = new NetworkImpl();
        AppContext.network = network;
        network.update();
        long end = System.currentTimeMillis() + 10000;
        while (!network.isReady() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertTrue(network.isReady(), "the server list was not loaded");
    }

    @AfterAll
    static void stop() {
        network.dispose();
        app.exit();
    }

    @Subscribe
    public void onFactionRequest(AuthFractionRequestPacket packet) {
        factionAsked.complete(packet);
    }

    /** Completes with null on success and with the message on failure. */
    private static CompletableFuture<String> callback(java.util.function.Consumer<AuthCallback> call) {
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

    private static String signIn(String login, String password) throws Exception {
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

    @Test
    void wrongPasswordIsRefused() throws Exception {
        String login = "wrong" + System.nanoTime() % 100000;
        callback(cb -> AppContext.gameService.loginWithPassword(login, "secret1", cb)).get(10, TimeUnit.SECONDS);

        // The login server's own message reaches the callback.
        assertEquals("Wrong login or password.", signIn(login, "secret2"));
    }
}
