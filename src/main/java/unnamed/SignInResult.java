package unnamed;

/**
 * Result of a game service sign-in that did not simply succeed.
 */
public enum SignInResult {
    /**
     * There is no success constant; a plain success is not reported through this type.
     */
    ERROR,
    ALREADY_SIGNED_IN
}
