package unnamed;

import java.util.List;

/**
 * The sign-in service: the token from the login server, the linked accounts, and the calls that
 * register, sign in, link and unlink.
 */
public interface GameServiceController {

    /**
     * Signs in the way the player last did, with the saved credentials or the game service.
     */
    void signIn(AuthCallback callback);

    /**
     * Signs in through the given provider rather than the way used last time.
     */
    void signInWithProvider(SignInProvider providerId, AuthCallback callback);

    /**
     * Registers a new account with this login and password.
     */
    void loginWithPassword(String login, String password, AuthCallback callback);

    /**
     * Changes the password of the signed-in account.
     */
    void loginWithGameId(String newPassword, AuthCallback callback);

    /**
     * Links an account of this kind to the signed-in one.
     */
    void signInWithMethod(SignInMethod type, AuthCallback callback);

    /**
     * Unlinks the account of this kind from the signed-in one.
     */
    void signInSilently(SignInMethod type, AuthCallback callback);

    /**
     * Null drops the session.
     */
    void setAccessToken(String token);

    /**
     * Returns what setAccessToken last stored.
     */
    String getAccessToken();

    void setAccount(LinkedAccounts linkedAccounts);

    /**
     * Returns the accounts last passed to setAccount.
     */
    LinkedAccounts getAccount();

    /**
     * The login servers the calls above are sent to.
     */
    void setLoginServers(List<LoginServer> servers);

    boolean isSignedIn();

    /**
     * Asks the login server which accounts are linked; on success getAccount holds them.
     */
    void signOut(AuthCallback callback);

    /**
     * Signs out of the platform's game service.
     */
    void reset();
}
