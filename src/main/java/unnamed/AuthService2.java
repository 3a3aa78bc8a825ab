package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;

import java.util.ArrayList;
import java.util.List;

/**
 * HTTP client of the login server that meta-info lists for the selected game server. A request is
 * the method and the path with its query, sent to the server's base URL. A 2xx answer is a
 * success; any other answer fails with the body as the message. Callbacks run on the game thread.
 */
public class AuthService2 {
    /**
     * 10000 ms, so a request gives up after ten seconds.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * The status the login server answers with when it does not know the token.
     */
    private static final int UNAUTHORIZED = 401;

    private List<LoginServer> loginServers = new ArrayList<>();

    public void setLoginServers(List<LoginServer> servers) {
        // Kept as given; null or an empty list makes every request fail at once.
        this.loginServers = servers;
    }

    /**
     * A call whose answer carries nothing but its status: register, change password, link, unlink.
     */
    public void requestAction(String method, String path, AuthCallback callback) {
        send(method, path, callback, body -> callback.onSuccess());
    }

    /**
     * Asks for a token. The answer is {"token": ..., "newAccount": ...}; the token becomes the
     * session's and LoginSuccessEvent is posted before the callback runs.
     */
    public void authenticate(String method, String path, AuthCallback callback, boolean gameServiceLogin, String login) {
        send(method, path, callback, body -> {
            TokenAnswer answer = AppContext.gson.fromJson(body, TokenAnswer.class);
            if (answer == null || answer.token == null) {
                callback.onFailure("The login server sent no token.");
                return;
            }
            AppContext.gameService.setAccessToken(answer.token);
            // take() runs on every token answer, before the answer's own flag is looked at; either
            // one marks the account new.
            boolean newAccount = StateEventSenders.gameState.take() || answer.newAccount;
            // A login server sign-in is never a game service's silent one.
            AppContext.eventBus.post(new LoginSuccessEvent(login, newAccount, gameServiceLogin, false));
            callback.onSuccess();
        });
    }

    /**
     * Asks which accounts are linked to the token's account; the answer is the LinkedAccounts
     * JSON. An unknown token means the session is over, and LoginErrorEvent is posted.
     */
    public void requestAccountDetails(String method, String path, AuthCallback callback) {
        send(method, path, callback, body -> {
            AppContext.gameService.setAccount(AppContext.gson.fromJson(body, LinkedAccounts.class));
            callback.onSuccess();
        }, true);
    }

    private void send(String method, String path, AuthCallback callback, BodyHandler onSuccess) {
        send(method, path, callback, onSuccess, false);
    }

    private void send(String method, String path, AuthCallback callback, BodyHandler onSuccess, boolean sessionCheck) {
        LoginServer server = selectLoginServer();
        if (server == null) {
            // Posted rather than called, so this failure too reaches the callback on the game
            // thread.
            Gdx.app.postRunnable(() -> callback.onFailure("No login server is known yet."));
            return;
        }

        Net.HttpRequest request = new Net.HttpRequest(method);
        // The path has no leading slash; a base URL ending in "/api" and path "login?user=a" give
        // "/api/login?user=a" at the end of the URL.
        request.setUrl(server.baseUrl + "/" + path);
        request.setTimeOut(TIMEOUT_MS);
        // The query is cut off, so its parameters stay out of the log.
        AppContext.logInternal("[auth]: " + method + " " + server.baseUrl + "/" + path.replaceFirst("\\?.*", ""));

        Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse response) {
                // Status and body are read here on the network thread; only these values are
                // passed to the game thread.
                int status = response.getStatus().getStatusCode();
                String body = response.getResultAsString();
                Gdx.app.postRunnable(() -> {
                    if (status >= 200 && status < 300) {
                        try {
                            onSuccess.handle(body);
                        } catch (RuntimeException e) {
                            AppContext.logError("[auth]: invalid login server answer: " + e.getMessage());
                            callback.onFailure("The login server sent an invalid answer.");
                        }
                        return;
                    }
                    // An empty body gives a message such as "Login server error 500".
                    String message = body == null || body.isEmpty() ? "Login server error " + status : body;
                    AppContext.logInternal("[auth]: login server answered " + status + ": " + message);
                    // Only account detail requests end the session on 401; a 401 from a sign-in is
                    // just a failed attempt.
                    if (sessionCheck && status == UNAUTHORIZED) {
                        AppContext.eventBus.post(new LoginErrorEvent(message));
                    }
                    callback.onFailure(message);
                });
            }

            @Override
            public void failed(Throwable t) {
                AppContext.logInternal("[auth]: login server request failed: " + t);
                Gdx.app.postRunnable(() -> callback.onFailure("Unable to reach the login server."));
            }

            @Override
            public void cancelled() {
                Gdx.app.postRunnable(() -> callback.onFailure("The login server request was cancelled."));
            }
        });
    }

    /**
     * The login server of the selected game server; the first one when none belongs to it.
     */
    private LoginServer selectLoginServer() {
        if (loginServers == null || loginServers.isEmpty()) return null;
        String gameServerId = AppContext.network.getServerList().getSelectedServer().id;
        for (LoginServer server : loginServers) {
            // Compared from the game server side, so a login server with no gameServerId simply
            // does not match.
            if (gameServerId.equals(server.gameServerId)) return server;
        }
        // Fallback when no entry belongs to the selected game server.
        return loginServers.get(0);
    }

    private interface BodyHandler {
        void handle(String body);
    }

    private static class TokenAnswer {
        String token;
        /**
         * An answer without newAccount leaves it false.
         */
        boolean newAccount;
    }
}
