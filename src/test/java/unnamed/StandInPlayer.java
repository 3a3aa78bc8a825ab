package unnamed;

import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.Listener;
import com.google.gson.JsonParser;
import com.telnetia.commons.api.ApiEndpoint;
import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.ApiResponsePacket;
import com.telnetia.commons.packets.GameStateResponsePacket;
import com.telnetia.commons.packets.auth.AuthFractionAnswerPacket;
import com.telnetia.commons.packets.auth.AuthFractionRequestPacket;
import com.telnetia.commons.packets.auth.AuthRequestPacket;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * A player of the stand-in servers of stubs/, which the first player starts in their own process
 * on free ports (stopped when the tests end): signed up over HTTP, then in the world over the
 * client's GameClient. What the game server sends is kept for await; API calls go through the
 * client's ApiClient, other packets through its ActionSender.
 */
final class StandInPlayer implements AutoCloseable {
    private static int gamePort;
    private static String auth;

    private final GameClient client = new GameClient();
    private final ApiClient apiClient = new ApiClient(AppContext.gson);
    private final List<Object> received = new ArrayList<>();
    final int id;

    StandInPlayer(String login, int faction) throws Exception {
        if (auth == null) {
            int httpPort = SignInStandInTest.freePort();
            gamePort = SignInStandInTest.freePort();
            Process standIn = SignInStandInTest.startStandIns(httpPort, gamePort);
            // Shared by the tests that play against it; stopped when they are all done.
            Runtime.getRuntime().addShutdownHook(new Thread(standIn::destroy));
            auth = "http://127.0.0.1:" + httpPort + "/auth/";
        }
        HttpClient http = HttpClient.newHttpClient();
        String query = "?login=" + login + "&password=secret1";
        http.send(HttpRequest.newBuilder(URI.create(auth + "register" + query)).POST(HttpRequest.BodyPublishers.noBody()).build(),
                HttpResponse.BodyHandlers.discarding());
        String token = http.send(HttpRequest.newBuilder(URI.create(auth + "get-token/login" + query)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        // The listener is added before start and connect, so no packet is missed. It runs on the
        // client's network thread, so every use of received holds its lock.
        client.addListener(new Listener() {
            @Override
            public void received(Connection connection, Object packet) {
                synchronized (received) {
                    received.add(packet);
                }
            }
        });
        client.start();
        client.connect(5000, "127.0.0.1", gamePort);
        AuthRequestPacket request = new AuthRequestPacket();
        request.token = JsonParser.parseString(token).getAsJsonObject().get("token").getAsString();
        client.sendTCP(request);
        // The handshake order is: token, then the server asks for a faction, then the answer. The
        // game state that follows carries this player's id.
        await(AuthFractionRequestPacket.class, p -> true);
        AuthFractionAnswerPacket answer = new AuthFractionAnswerPacket();
        answer.fraction = faction;
        client.sendTCP(answer);
        id = await(GameStateResponsePacket.class, p -> true).playerId;
    }

    /** Makes ActionSender send through this player's connection. */
    StandInPlayer use() {
        // This replaces the global network for all callers, and the last use() wins. Only
        // sendPacket is forwarded. Any other method returns null, which throws when its return
        // type is primitive.
        AppContext.network = (NetworkService) Proxy.newProxyInstance(NetworkService.class.getClassLoader(),
                new Class<?>[]{NetworkService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendPacket")) client.sendTCP(args[0]);
                    return null;
                });
        return this;
    }

    /** Takes the first packet of the type that passes the test out of what was received, waiting up to 5 s. */
    <T> T await(Class<T> type, Predicate<T> test) throws InterruptedException {
        // 100 tries, 50 ms apart, gives the 5 s limit.
        for (int i = 0; i < 100; i++) {
            synchronized (received) {
                for (Object packet : received) {
                    if (type.isInstance(packet) && test.test(type.cast(packet))) {
                        // The method returns right after the removal, so the loop never continues
                        // over the changed list. Packets that don't match stay for later calls.
                        received.remove(packet);
                        return type.cast(packet);
                    }
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " received");
    }

    /** The answer as ApiClient hands it to its callback. */
    <T, V> V call(ApiEndpoint<T, V> endpoint, T request) throws InterruptedException {
        List<V> result = new ArrayList<>();
        // use() also points ActionSender at this player. onError throws inside handleResponse,
        // which fails the test.
        int requestId = use().apiClient.send(endpoint, request, new ApiCallback<V>() {
            @Override
            public void onSuccess(V response) {
                result.add(response);
            }

            @Override
            public void onError(ApiResponseInfo info) {
                throw new AssertionError(endpoint.getUri() + ": " + info.getNetStatus());
            }
        });
        // If onSuccess has not run by now, get(0) throws.
        apiClient.handleResponse(await(ApiResponsePacket.class, r -> r.getRequestId() == requestId));
        return result.get(0);
    }

    @Override
    public void close() {
        client.stop();
    }
}
