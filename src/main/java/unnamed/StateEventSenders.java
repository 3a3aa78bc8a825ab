package unnamed;

/**
 * Flags set by the login screens and read when the login server reports the next sign-in.
 */
public class StateEventSenders {
    /**
     * Set when the player submits a new account; the next successful sign-in reports a new
     * account and clears it.
     */
    public static final StateEventSenders gameState = new StateEventSenders();

    private boolean value;

    /**
     * update(false) clears the flag without reporting anything.
     */
    public void update(boolean value) {
        this.value = value;
    }

    /**
     * Returns the flag and clears it.
     */
    boolean take() {
        // Read then cleared, so one submitted account is reported on one sign-in only.
        boolean result = value;
        value = false;
        return result;
    }
}
