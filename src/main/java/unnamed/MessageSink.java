package unnamed;

/**
 * Receives the message a game service reports instead of signing in.
 */
public interface MessageSink {

    void showMessage(String message);
}
