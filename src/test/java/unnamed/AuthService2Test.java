/*
 * Tests AuthService2 and the meta-info code against a real HTTP server on a loopback port. The
 * server records each request and replies with the status and body the test sets beforehand.
 * Before each test, the service's only login server is pointed at that server, and a dynamic proxy
 * makes AppContext.network return this test's ServerSelector. A fresh AuthService then becomes
 * AppContext.gameService, and a subscriber on AppContext.eventBus collects login and meta-info
 * events. Each call reports through an AuthCallback, which the test waits on through Outcome.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.Subscribe;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AuthService2Test {
    /**
     * One libGDX headless application serves the whole class; it is started before any test and
     * exited after all of them.
     */
    private static HeadlessApplication app;

    private HttpServer loginServer;
    /** What the login server was asked: method and URI. */
    private final List<String> requests = new ArrayList<>();
    private int answerStatus;
    private String answerBody;

    private final AuthService2 service = new AuthService2();
    private final Subscriber events = new Subscriber();
    private final ServerSelector servers = new ServerSelector();
    /**
     * The value is saved at construction so that each test's change to wu.servers can be undone.
     */
    private final String wuServers = System.getProperty("wu.servers");

    @BeforeAll
    static void startGdx() {
        app = new HeadlessApplication(new ApplicationAdapter() {
        });
    }

    @AfterAll
    static void stopGdx() {
        app.exit();
    }

    @BeforeEach
    void startLoginServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URLs.
        loginServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Both paths share one handler, so requests holds them in arrival order.
        loginServer.createContext("/auth", this::answer);
        loginServer.createContext("/meta-info", this::answer);
        loginServer.start();

        LoginServer listed = new LoginServer();
        listed.gameServerId = "eu1";
        listed.baseUrl = "http://127.0.0.1:" + loginServer.getAddress().getPort() + "/auth";
        service.setLoginServers(List.of(listed));

        // No game server is selected yet, so the first listed login server is used.
        AppContext.network = (NetworkService) Proxy.newProxyInstance(NetworkService.class.getClassLoader(),
                new Class<?>[]{NetworkService.class},
                (proxy, method, args) -> method.getName().equals("getServerList") ? servers : null);
        // A new AuthService for each test keeps any access token or account from carrying over.
        AppContext.gameService = new AuthService(new DesktopGameServiceStub());
        AppContext.eventBus.register(events);
    }

    @AfterEach
    void stopLoginServer() {
        AppContext.eventBus.unregister(events);
        loginServer.stop(0);
        // setProperty cannot take a null value, so a property that was unset is cleared instead.
        if (wuServers == null) System.clearProperty("wu.servers"); else System.setProperty("wu.servers", wuServers);
    }

    private void answer(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        byte[] body = answerBody.getBytes(StandardCharsets.UTF_8);
        // A length of 0 makes the JDK server send a chunked reply, which still carries the empty
        // body used in actionIsSentWithItsMethod.
        exchange.sendResponseHeaders(answerStatus, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Completes with null on success and with the message on failure. */
    private static class Outcome extends CompletableFuture<String> implements AuthCallback {
        @Override
        public void onSuccess() {
            complete(null);
        }

        @Override
        public void onFailure(String errorMessage) {
            complete(errorMessage);
        }

        String await() throws Exception {
            // This waits at most ten seconds; a callback that never comes fails the test with a
            // TimeoutException.
            return get(10, TimeUnit.SECONDS);
        }
    }

    @Test
    void tokenAnswerSignsInAndReportsSuccess() throws Exception {
        answerStatus = 200;
        answerBody = "{\"token\":\"t-42\",\"newAccount\":true}";
        Outcome outcome = new Outcome();

        service.authenticate("GET", "get-token/login?login=pilot&password=secret", outcome, false, "pilot");

        assertNull(outcome.await());
        // The path is joined to baseUrl with a slash, and the query is sent exactly as given.
        assertEquals(List.of("GET /auth/get-token/login?login=pilot&password=secret"), requests);
        assertEquals("t-42", AppContext.gameService.getAccessToken());
        assertEquals("pilot", events.successes.get(0).getLogin());
        assertEquals(true, events.successes.get(0).isNewAccount());
    }

    @Test
    void refusedRequestReportsTheServersMessage() throws Exception {
        answerStatus = 403;
        answerBody = "Wrong login or password";
        Outcome outcome = new Outcome();

        service.authenticate("GET", "get-token/login?login=pilot&password=wrong", outcome, false, "pilot");

        // A refusal hands the reply body to onFailure as the message and sets no token.
        assertEquals("Wrong login or password", outcome.await());
        assertNull(AppContext.gameService.getAccessToken());
        assertEquals(0, events.successes.size());
    }

    @Test
    void actionIsSentWithItsMethod() throws Exception {
        answerStatus = 200;
        answerBody = "";
        Outcome outcome = new Outcome();

        service.requestAction("DELETE", "untie/play-games?token=t-1", outcome);

        assertNull(outcome.await());
        assertEquals(List.of("DELETE /auth/untie/play-games?token=t-1"), requests);
    }

    @Test
    void unknownTokenEndsTheSession() throws Exception {
        answerStatus = 401;
        answerBody = "Unknown token";
        Outcome outcome = new Outcome();

        service.requestAccountDetails("GET", "account-details?token=old", outcome);

        assertEquals("Unknown token", outcome.await());
        // A 401 also posts a LoginErrorEvent with the same message.
        assertEquals("Unknown token", events.errors.get(0).getMessage());
    }

    @Test
    void accountDetailsAreKept() throws Exception {
        answerStatus = 200;
        answerBody = "{\"hasPlayGamesId\":false,\"hasGameCenterId\":true,\"hasLogin\":true}";
        Outcome outcome = new Outcome();

        service.requestAccountDetails("GET", "account-details?token=t-1", outcome);

        assertNull(outcome.await());
        // The parsed account is kept on AppContext.gameService.
        assertEquals(true, AppContext.gameService.getAccount().isHasGameCenterId());
        assertEquals(false, AppContext.gameService.getAccount().isHasPlayGamesId());
    }

    @Test
    void metaInfoWhosePreferredServerIsNotListedSelectsTheFirstServer() {
        // The setting is cleared so the choice comes from the meta info alone. The preferred id
        // matches no listed server, so the first one, eu1, is chosen and saved.
        Settings.gameServer.setValue("");
        MetaInfo info = new MetaInfo();
        info.gameServers = List.of(new GameServer("eu1", "127.0.0.1", 7001, "Europe"), new GameServer("na1", "127.0.0.1", 7002, "America"));
        info.preferredServer = "gone";

        servers.applyMetaInfo(info);

        assertEquals("eu1", servers.getSelectedServer().id);
        assertEquals("eu1", Settings.gameServer.getValue());
    }

    @Test
    void metaInfoAnswersThatParseToNothingFailTheLoad() throws Exception {
        answerStatus = 200;
        // The body null parses to no object, so the load fails. The server sees four requests
        // before MetaInfoStatus reports the failure.
        answerBody = "null";
        System.setProperty("wu.servers", "http://127.0.0.1:" + loginServer.getAddress().getPort());

        new MetaInfoLoader(servers).loadMetaInfo();

        assertEquals(false, events.metaInfo.get(10, TimeUnit.SECONDS).getSuccess());
        assertEquals(4, requests.size());
    }

    /**
     * The class and its methods are public so the EventBus can call the handlers. metaInfo keeps
     * only the first MetaInfoStatus, because completing a finished future does nothing.
     */
    public static class Subscriber {
        final List<LoginSuccessEvent> successes = new ArrayList<>();
        final List<LoginErrorEvent> errors = new ArrayList<>();
        final CompletableFuture<MetaInfoStatus> metaInfo = new CompletableFuture<>();

        @Subscribe
        public void onMetaInfo(MetaInfoStatus status) {
            metaInfo.complete(status);
        }

        @Subscribe
        public void onSuccess(LoginSuccessEvent event) {
            successes.add(event);
        }

        @Subscribe
        public void onError(LoginErrorEvent event) {
            errors.add(event);
        }
    }
}
