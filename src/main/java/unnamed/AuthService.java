/*
 * Client-side account service. It signs in with saved login credentials or a platform game
 * service, and it registers users, changes passwords, links and unlinks account types through
 * requests sent by AuthService2. Callers set the session token and the LinkedAccounts flags on it.
 * All query values go through encode, and game-service paths run through the GameServiceListener
 * using message sinks that report failures.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class AuthService implements GameServiceController {

    /**
     * Platform game-service hook used for game-service login and linking, and by reset.
     */
    private final GameServiceListener api;
    /**
     * Carries out each request; this class only builds the HTTP method and the path with its query
     * string.
     */
    private final AuthService2 requests;

    /**
     * Null until setAccessToken is called; isSignedIn depends only on this field.
     */
    private String token;
    private LinkedAccounts account;

    public AuthService(GameServiceListener api) {
        this.api = api;
        this.requests = new AuthService2();
    }

    /**
     * Chooses the route from the last successful method. A value not listed in this switch falls
     * through without calling the callback.
     */
    @Override
    public void signIn(AuthCallback callback)  {
        switch (Settings.lastAuthMethod.getValue()) {
            case NONE:
            case LOGIN_PASS:
                // Both saved fields must be non-empty; otherwise the platform decides between
                // failing on desktop and trying the game service.
                if (!Settings.userSuccessLogin.getValue().isEmpty()
                        && !Settings.userSuccessPass.getValue().isEmpty()) {
                    loginWithPassword2(Settings.userSuccessLogin.getValue(), Settings.userSuccessPass.getValue(),
                            new AuthCallbackWrapper(callback, SignInProvider.LOGIN_PASS));
                } else if (AppContext.isDesktop()) {
                    callback.onFailure("No saved credentials!");
                } else {
                    // Wrapped so that a later success records GAME_SERVICE as the method.
                    loginWithGameService(new AuthCallbackWrapper(callback, SignInProvider.GAME_SERVICE));
                }
                break;
            case GAME_SERVICE:
                // Not wrapped, because the stored method is already GAME_SERVICE.
                signInWithProvider(Settings.lastAuthMethod.getValue(), callback);
                break;
        }
    }

    /**
     * Uses Settings.login and Settings.password, not the userSuccess fields, and adds no wrapper,
     * so lastAuthMethod is left unchanged here.
     */
    @Override
    public void signInWithProvider(SignInProvider providerId, AuthCallback callback) {
        switch (providerId) {
            case LOGIN_PASS:
                loginWithPassword2(Settings.login.getValue(), Settings.password.getValue(), callback);
                break;
            case GAME_SERVICE:
                loginWithGameService(callback);
                break;
            default:
                AppContext.logWarning("[auth]: How the fuck you want me to authenticate you?");
                callback.onFailure("Fatal error!");
                break;
        }
    }

    /**
     * Despite its name, this POSTs to the register endpoint with the given login and password, and
     * sends no token.
     */
    @Override
    public void loginWithPassword(String login, String password, AuthCallback callback) {
        AppContext.logInternal("[auth]: registering new user (login/pass)...");
        requests.requestAction("POST", String.format("register?login=%s&password=%s", encode(login), encode(password)), callback);
    }

    /**
     * PUTs change-password with the current token and the given new password.
     */
    @Override
    public void loginWithGameId(String newPassword, AuthCallback authCallback) {
        AppContext.logInternal("[auth]: changing password...");
        requests.requestAction("PUT", String.format("change-password?token=%s&new-password=%s", encode(token), encode(newPassword)), authCallback);
    }

    /**
     * Links an account type to the current token. For LOGIN_PASS it reads the credentials from
     * Settings.loginToLink and Settings.passwordToLink, not from arguments, and any unlisted type
     * fails without a request.
     */
    @Override
    public void signInWithMethod(SignInMethod type, AuthCallback authCallback) {
        AppContext.logInternal("[auth]: linking new account type...");
        switch (type) {
            case LOGIN_PASS:
                String url = String.format("tie/login?token=%s&login=%s&password=%s", encode(token), encode(Settings.loginToLink.getValue()), encode(Settings.passwordToLink.getValue()));
                requests.requestAction("POST", url, authCallback);
                break;
            case PLAY_GAMES:
            case GAME_CENTER:
                linkGameService(authCallback);
                break;
            default:
                authCallback.onFailure("Unexpected account type! Cannot link to the unknown account type.");
        }
    }

    /**
     * Unlinks an account type; the guard checks the account flags, not the token.
     */
    @Override
    public void signInSilently(SignInMethod type, AuthCallback authCallback) {
        AppContext.logInternal("[auth]: unlinking account type...");
        if (account == null) {
            authCallback.onFailure("Cannot unlink account type when not singed in!");
            return;
        }
        String service;
        switch (type) {
            case PLAY_GAMES:
                service = "play-games";
                break;
            case GAME_CENTER:
                service = "game-center";
                break;
            case LOGIN_PASS:
                service = "login";
                break;
            default:
                // An unlisted type maps to the segment error, and the DELETE request is still
                // sent.
                service = "error";
        }
        // On success this may reset the game service before the caller's callback runs.
        AuthCallback callback = new UnlinkCallback2(this, type, authCallback);
        requests.requestAction("DELETE", String.format("untie/%s?token=%s", service, encode(token)), callback);
    }

    @Override
    public void setAccessToken(String token) {
        this.token = token;
    }

    @Override
    public String getAccessToken() {
        return token;
    }

    @Override
    public void setAccount(LinkedAccounts linkedAccounts) {
        this.account = linkedAccounts;
    }

    @Override
    public LinkedAccounts getAccount() {
        return account;
    }

    @Override
    public void setLoginServers(List<LoginServer> servers) {
        requests.setLoginServers(servers);
    }

    private void loginWithPassword2(String login, String password, AuthCallback callback) {
        AppContext.logInternal("[auth]: logging in using login & pass...");
        requests.authenticate("GET", String.format("get-token/login?login=%s&password=%s", encode(login), encode(password)), callback, false, login);
    }

    /**
     * Form-encodes the value as UTF-8, so "a b&c" becomes "a+b%26c". String.valueOf turns null
     * into the text null. UTF-8 is always supported, and the checked exception is rethrown
     * unchecked.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * MainThreadCallback posts any failure to the libGDX application thread.
     */
    private void loginWithGameService(AuthCallback callback) {
        AppContext.logInternal("[auth]: logging in using game service...");
        api.reportUnavailable(new MainThreadCallback(this, callback));
    }

    /**
     * DirectCallback reports any failure on whichever thread calls it.
     */
    private void linkGameService(AuthCallback authCallback) {
        api.reportUnavailable(new DirectCallback(this, authCallback));
    }

    @Override
    public boolean isSignedIn() {
        return token != null;
    }

    /**
     * Despite its name, this requests account details with the token. Without a token it logs an
     * error and returns without calling the callback.
     */
    @Override
    public void signOut(AuthCallback authCallback) {
        if (!isSignedIn()) {
            AppContext.logError("[auth]: Unable to request account details when not authenticated!");
            return;
        }
        requests.requestAccountDetails("GET", String.format("account-details?token=%s", encode(token)), authCallback);
    }

    /**
     * Calls the game-service hook's onStart; UnlinkCallback2 invokes this after unlinking the
     * current platform's service.
     */
    @Override
    public void reset() {
        api.onStart();
    }

}
