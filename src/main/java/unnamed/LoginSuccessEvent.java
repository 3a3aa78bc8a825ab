package unnamed;

/**
 * Posted when the login server has given a token for an account.
 */
public class LoginSuccessEvent {
    private final String login;
    private final boolean newAccount;
    private final boolean gameServiceLogin;
    private final boolean autoLogin;

    /**
     * The flags are independent; nothing here ties autoLogin to gameServiceLogin.
     */
    public LoginSuccessEvent(String login, boolean newAccount, boolean gameServiceLogin, boolean autoLogin) {
        this.login = login;
        this.newAccount = newAccount;
        this.gameServiceLogin = gameServiceLogin;
        this.autoLogin = autoLogin;
    }

    public String getLogin() {
        return login;
    }

    /**
     * True when the account was registered just before this sign-in.
     */
    public boolean isNewAccount() {
        return newAccount;
    }

    /**
     * True when the sign-in came through a game service.
     */
    public boolean isGameServiceLogin() {
        return gameServiceLogin;
    }

    /**
     * True when a game service signed in without the player asking.
     */
    public boolean isAutoLogin() {
        return autoLogin;
    }
}
