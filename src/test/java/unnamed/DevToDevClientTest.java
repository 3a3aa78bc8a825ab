/*
 * Checks the analytics reports that DevToDevClient posts. Gdx.net is replaced with a proxy that
 * keeps each HTTP request, and the test parses each request's JSON body. An NtpStandIn server,
 * named through the wu.servers property for the whole class, answers the time query behind the
 * event timestamps. The first test goes through LazyAnalyticsBackend and AnalyticsLogger. The
 * second drives a client directly, to see how a change of user closes one session and opens
 * another.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DevToDevClientTest {

    private final List<Net.HttpRequest> posts = new ArrayList<>();
    private static stubs.NtpStandIn timeServer;
    private static String servers;

    /** The event timestamps ask the time server that wu.servers names: the stand-in's, here. */
    @BeforeAll
    static void startTimeServer() throws Exception {
        timeServer = new stubs.NtpStandIn(0);
        // setProperty returns the earlier value, which is kept so it can be restored or cleared
        // after all tests.
        servers = System.setProperty("wu.servers", "http://127.0.0.1:" + timeServer.socket.getLocalPort());
    }

    @AfterAll
    static void stopTimeServer() {
        timeServer.close();
        if (servers == null) System.clearProperty("wu.servers"); else System.setProperty("wu.servers", servers);
    }

    @BeforeEach
    void capturePosts() {
        // The client hands each report to Gdx.net; this one keeps them instead of sending.
        Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[]{Net.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendHttpRequest")) {
                        // Every other Net method returns null, and no request leaves the process.
                        posts.add((Net.HttpRequest) args[0]);
                    }
                    return null;
                });
    }

    @AfterEach
    void releaseNet() {
        // Gdx.net is cleared so later test classes do not keep this proxy.
        Gdx.net = null;
    }

    private static JsonObject report(Net.HttpRequest post) {
        // Each post must hold exactly one report, and events() also requires exactly one package
        // inside it.
        JsonArray reports = JsonParser.parseString(post.getContent()).getAsJsonObject().getAsJsonArray("reports");
        assertEquals(1, reports.size());
        return reports.get(0).getAsJsonObject();
    }

    private static JsonArray events(Net.HttpRequest post) {
        JsonArray packages = report(post).getAsJsonArray("packages");
        assertEquals(1, packages.size());
        return packages.get(0).getAsJsonObject().getAsJsonArray("events");
    }

    @Test
    void sessionStartAndCustomEventArePostedAsReports() {
        AnalyticsBackend backend = new LazyAnalyticsBackend();
        backend.init();
        DevToDevClient.instance.initialize("user-7", "app-1", 12);
        new AnalyticsLogger(backend).goldStoreOpened("main_menu");
        backend.flush();

        // There are three posts in order: the session start, the custom event, and the engagement
        // sent on flush.
        assertEquals(3, posts.size());
        Net.HttpRequest start = posts.get(0);
        assertEquals("POST", start.getMethod());
        assertTrue(start.getUrl().endsWith("appId=app-1"));
        assertEquals("application/json", start.getHeaders().get("Content-type"));

        JsonObject startReport = report(start);
        assertEquals("user-7", startReport.get("userId").getAsString());
        assertTrue(startReport.get("deviceId").getAsString().matches("[0-9a-f]{32}"));
        JsonArray startEvents = events(start);
        // The start post carries a device info event, di, followed by the session start, ss, with
        // the level passed to initialize.
        assertEquals(2, startEvents.size());
        JsonObject device = startEvents.get(0).getAsJsonObject();
        assertEquals("di", device.get("code").getAsString());
        assertEquals(System.getProperty("os.name"), device.get("os").getAsString());
        JsonObject session = startEvents.get(1).getAsJsonObject();
        assertEquals("ss", session.get("code").getAsString());
        assertEquals(12, session.get("level").getAsInt());
        assertTrue(session.get("timestamp").getAsLong() > 0);
        // Exactly one query reached the time server for these events.
        assertEquals(1, timeServer.answered);
        long sessionId = session.get("sessionId").getAsLong();

        assertEquals("user-7", report(posts.get(1)).get("userId").getAsString());
        JsonArray customEvents = events(posts.get(1));
        assertEquals(1, customEvents.size());
        JsonObject custom = customEvents.get(0).getAsJsonObject();
        assertEquals("ce", custom.get("code").getAsString());
        assertEquals("gold_store_opened", custom.get("name").getAsString());
        assertEquals("main_menu", custom.getAsJsonObject("parameters").get("enter_point").getAsString());
        assertEquals(12, custom.get("level").getAsInt());
        // The custom event carries the session id of the start post, which ties it to that
        // session.
        assertEquals(sessionId, custom.get("sessionId").getAsLong());

        // Flushing closes the session with its engagement.
        JsonObject engagement = events(posts.get(2)).get(0).getAsJsonObject();
        assertEquals("ue", engagement.get("code").getAsString());
        assertEquals(sessionId, engagement.get("sessionId").getAsLong());
        assertTrue(engagement.get("duration").getAsInt() >= 0);
    }

    @Test
    void anotherUserGetsANewSessionAfterTheOldOneIsClosed() {
        DevToDevClient client = new DevToDevClient();
        try {
            client.initialize("first", "app-1", 3);
            // Initializing again with the same user posts nothing more; only the first call sent a
            // start report.
            client.initialize("first", "app-1", 3);
            assertEquals(1, posts.size());
            client.initialize("second", "app-1", 5);
        } finally {
            // The finally block stops the client even when an assertion inside the try fails.
            client.setStopped(true);
        }

        // The change of user adds two posts. The first is an engagement for the first user, at
        // that user's level 3 and session. The second is a start for the second user, with level 5
        // and a new session id.
        assertEquals(3, posts.size());
        // Index 1 is the ss event, which comes after di.
        long firstSession = events(posts.get(0)).get(1).getAsJsonObject().get("sessionId").getAsLong();

        assertEquals("first", report(posts.get(1)).get("userId").getAsString());
        JsonObject engagement = events(posts.get(1)).get(0).getAsJsonObject();
        assertEquals("ue", engagement.get("code").getAsString());
        assertEquals(3, engagement.get("level").getAsInt());
        assertEquals(firstSession, engagement.get("sessionId").getAsLong());

        assertEquals("second", report(posts.get(2)).get("userId").getAsString());
        JsonObject session = events(posts.get(2)).get(1).getAsJsonObject();
        assertEquals(5, session.get("level").getAsInt());
        assertNotEquals(firstSession, session.get("sessionId").getAsLong());
    }
}
