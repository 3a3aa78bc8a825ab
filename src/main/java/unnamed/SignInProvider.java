package unnamed;

/**
 * How the player last signed in; stored by name in Settings.lastAuthMethod.
 */
public enum SignInProvider {
    /**
     * Stored by name, so a renamed constant no longer matches names already saved.
     */
    NONE,
    LOGIN_PASS,
    GAME_SERVICE
}
