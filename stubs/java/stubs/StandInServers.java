package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.telnetia.commons.json.GsonForceNull;

import unnamed.GameServer;
import unnamed.LoginServer;
import unnamed.MetaInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * A stand-in for the game's servers, not the real server. It runs on this machine, keeps what it
 * is sent in memory only, and answers from that: enough for the client's code to run, with no
 * game rules behind it beyond one NPC, one box and one gate per home map ({@link GameStandIn}).
 * <p>
 * One HTTP port serves the meta-info ({@code /meta-info}), the login server ({@code /auth/...},
 * see {@link LoginStandIn}), the analytics receiver ({@code /v2/analytics/report}, DevToDevClient's
 * POSTs) and the crash-report receiver ({@code /bugs/report.html}, ReportThread's POST): the paths
 * of the URLs named in the client. One TCP port serves the game server ({@link GameStandIn}). The
 * time server ({@link NtpStandIn}) answers over UDP on the HTTP port's number.
 * <p>
 * Usage: {@code java stubs.StandInServers [httpPort [gamePort]]}.
 */
public final class StandInServers {
    static final int DEFAULT_HTTP_PORT = 18080;
    static final int DEFAULT_GAME_PORT = 18081;
    static final String HOST = "127.0.0.1";
    static final String GAME_SERVER_ID = "local";

    /** Encodes and decodes as the client's AppContext.gson does. */
    static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(new GsonForceNull.ForceNullTypeAdapterFactory())
            .create();

    /** What the analytics receiver and the crash-report receiver were sent, in order. */
    static final List<String> analyticsReports = new ArrayList<>();
    static final List<String> crashReports = new ArrayList<>();

    private StandInServers() {
    }

    public static void main(String[] args) throws IOException {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_HTTP_PORT;
        int gamePort = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_GAME_PORT;
        start(httpPort, gamePort);
    }

    /**
     * Starts every stand-in; they share one Accounts. Returns the HTTP server (whose address gives
     * the port bound when 0 was asked for).
     */
    static HttpServer start(int httpPort, int gamePort) throws IOException {
        Accounts accounts = new Accounts();
        GameStandIn game = new GameStandIn(accounts);
        game.start(gamePort);

        HttpServer http = HttpServer.create(new InetSocketAddress(HOST, httpPort), 0);
        int boundHttpPort = http.getAddress().getPort();
        String metaInfo = GSON.toJson(metaInfo(boundHttpPort, gamePort));
        http.createContext("/meta-info", exchange -> answer(exchange, 200, metaInfo));
        http.createContext("/auth/", new LoginStandIn(accounts));
        http.createContext("/v2/analytics/report", exchange -> receive(exchange, "analytics", analyticsReports));
        http.createContext("/bugs/report.html", exchange -> receive(exchange, "crash report", crashReports));
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        new NtpStandIn(boundHttpPort);

        log("meta-info, login, analytics and crash reports on http://" + HOST + ":" + boundHttpPort
                + ", game server on " + HOST + ":" + gamePort + ", time server on UDP " + boundHttpPort);
        return http;
    }

    /** One game server and its login server, both on this machine. */
    private static MetaInfo metaInfo(int httpPort, int gamePort) {
        MetaInfo info = new MetaInfo();
        info.metaInfoVersion = 1;
        // The client compares its version with these; 0.0.0 never asks for an update.
        info.lastClientVersion = "0.0.0";
        info.minimalClientVersion = "0.0.0";
        LoginServer login = new LoginServer();
        login.gameServerId = GAME_SERVER_ID;
        login.baseUrl = "http://" + HOST + ":" + httpPort + "/auth";
        info.loginServers = List.of(login);
        info.gameServers = List.of(new GameServer(GAME_SERVER_ID, HOST, gamePort, "Local stand-in"));
        info.preferredServer = GAME_SERVER_ID;
        return info;
    }

    private static void receive(HttpExchange exchange, String what, List<String> kept) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        synchronized (kept) {
            kept.add(body);
        }
        log(what + " received (" + exchange.getRequestURI() + "):\n" + body);
        answer(exchange, 200, "");
    }

    static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The decoded query parameters of a request. */
    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    static void log(String message) {
        System.out.println("[stand-in] " + message);
    }
}
