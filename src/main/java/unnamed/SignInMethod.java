package unnamed;

/**
 * An account kind that can be linked to or unlinked from the signed-in account.
 */
public enum SignInMethod {
    /**
     * Shares the name LOGIN_PASS with SignInProvider, but the two enums are separate types.
     */
    LOGIN_PASS,
    PLAY_GAMES,
    GAME_CENTER
}
