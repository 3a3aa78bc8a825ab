package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import unnamed.LinkedAccounts;

import java.io.IOException;
import java.util.Map;

/**
 * A stand-in for the game's login server, not the real server: the requests unnamed.AuthService
 * sends through AuthService2, under {@code /auth/}. A success is 200 with the answer (or nothing);
 * a refusal is a 4xx status with the message for the player as its body, which the client's
 * callbacks show as it is. Accounts are kept in memory (see {@link Accounts}).
 */
final class LoginStandIn implements HttpHandler {
    private static final int BAD_REQUEST = 400;
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int METHOD_NOT_ALLOWED = 405;
    private static final int CONFLICT = 409;

    private final Accounts accounts;

    LoginStandIn(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/auth/".length());
        String method = exchange.getRequestMethod();
        Map<String, String> query = StandInServers.query(exchange);
        Answer answer;
        synchronized (accounts) {
            answer = answer(method, path, query);
        }
        StandInServers.log("login server: " + method + " /auth/" + path + " -> " + answer.status
                + (answer.status >= 300 ? " " + answer.body : ""));
        StandInServers.answer(exchange, answer.status, answer.body);
    }

    private Answer answer(String method, String path, Map<String, String> query) {
        if (path.startsWith("untie/")) {
            return expect("DELETE", method) ? untie(path.substring("untie/".length()), query) : wrongMethod();
        }
        switch (path) {
            case "register":
                return expect("POST", method) ? register(query) : wrongMethod();
            case "get-token/login":
                return expect("GET", method) ? getToken(query) : wrongMethod();
            case "change-password":
                return expect("PUT", method) ? changePassword(query) : wrongMethod();
            case "tie/login":
                return expect("POST", method) ? tieLogin(query) : wrongMethod();
            case "account-details":
                return expect("GET", method) ? accountDetails(query) : wrongMethod();
            default:
                return new Answer(NOT_FOUND, "Unknown request.");
        }
    }

    private Answer register(Map<String, String> query) {
        String login = query.getOrDefault("login", "");
        String password = query.getOrDefault("password", "");
        if (login.isEmpty() || password.isEmpty()) {
            return new Answer(BAD_REQUEST, "Enter a login and a password.");
        }
        if (accounts.register(login, password) == null) {
            return new Answer(CONFLICT, "This login is already taken.");
        }
        return new Answer(200, "");
    }

    private Answer getToken(Map<String, String> query) {
        Accounts.Account account = accounts.signIn(query.getOrDefault("login", ""), query.getOrDefault("password", ""));
        if (account == null) {
            return new Answer(FORBIDDEN, "Wrong login or password.");
        }
        String token = accounts.issueToken(account);
        boolean newAccount = account.neverSignedIn;
        account.neverSignedIn = false;
        return new Answer(200, StandInServers.GSON.toJson(new TokenAnswer(token, newAccount)));
    }

    private Answer changePassword(Map<String, String> query) {
        Accounts.Account account = accounts.byToken(query.get("token"));
        if (account == null) return unknownToken();
        String password = query.getOrDefault("new-password", "");
        if (password.isEmpty()) {
            return new Answer(BAD_REQUEST, "Enter a new password.");
        }
        if (account.login == null) {
            return new Answer(CONFLICT, "No login is tied to this account.");
        }
        account.password = password;
        return new Answer(200, "");
    }

    private Answer tieLogin(Map<String, String> query) {
        Accounts.Account account = accounts.byToken(query.get("token"));
        if (account == null) return unknownToken();
        String login = query.getOrDefault("login", "");
        String password = query.getOrDefault("password", "");
        if (login.isEmpty() || password.isEmpty()) {
            return new Answer(BAD_REQUEST, "Enter a login and a password.");
        }
        if (account.login != null) {
            return new Answer(CONFLICT, "A login is already tied to this account.");
        }
        if (accounts.loginTaken(login)) {
            return new Answer(CONFLICT, "This login is already taken.");
        }
        accounts.tieLogin(account, login, password);
        return new Answer(200, "");
    }

    private Answer untie(String service, Map<String, String> query) {
        Accounts.Account account = accounts.byToken(query.get("token"));
        if (account == null) return unknownToken();
        boolean tied;
        switch (service) {
            case "login":
                tied = account.login != null;
                break;
            case "play-games":
                tied = account.playGames;
                break;
            case "game-center":
                tied = account.gameCenter;
                break;
            default:
                return new Answer(NOT_FOUND, "Unknown sign-in service.");
        }
        if (!tied) {
            return new Answer(CONFLICT, "This sign-in is not tied to the account.");
        }
        int ways = (account.login != null ? 1 : 0) + (account.playGames ? 1 : 0) + (account.gameCenter ? 1 : 0);
        if (ways == 1) {
            return new Answer(CONFLICT, "This is the only way to sign in to the account.");
        }
        switch (service) {
            case "login":
                accounts.untieLogin(account);
                break;
            case "play-games":
                account.playGames = false;
                break;
            default:
                account.gameCenter = false;
        }
        return new Answer(200, "");
    }

    private Answer accountDetails(Map<String, String> query) {
        Accounts.Account account = accounts.byToken(query.get("token"));
        if (account == null) return unknownToken();
        LinkedAccounts details = new LinkedAccounts(account.playGames, account.gameCenter, account.login != null);
        return new Answer(200, StandInServers.GSON.toJson(details));
    }

    /** 401 is what AuthService2 takes for an ended session. */
    private static Answer unknownToken() {
        return new Answer(UNAUTHORIZED, "The session has ended. Please sign in again.");
    }

    private static boolean expect(String expected, String method) {
        return expected.equals(method);
    }

    private static Answer wrongMethod() {
        return new Answer(METHOD_NOT_ALLOWED, "Wrong request method.");
    }

    private static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    /** The answer to get-token, as AuthService2 reads it. */
    private static final class TokenAnswer {
        final String token;
        final boolean newAccount;

        TokenAnswer(String token, boolean newAccount) {
            this.token = token;
            this.newAccount = newAccount;
        }
    }
}
