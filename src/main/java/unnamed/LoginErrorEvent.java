package unnamed;

/**
 * Posted when the login server no longer accepts the session's token; the player has to sign in
 * again.
 */
public class LoginErrorEvent {
    private final String message;

    public LoginErrorEvent(String message) {
        // Stored as passed, with no null check.
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
