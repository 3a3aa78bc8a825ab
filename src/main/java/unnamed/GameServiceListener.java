package unnamed;

/**
 * The platform's game service (Play Games, Game Center), handed in by the launcher through
 * Dependencies.
 */
public interface GameServiceListener {

    /**
     * Tries the game service sign-in; a platform without one tells the sink why it cannot.
     */
    void reportUnavailable(MessageSink sink);

    /**
     * Signs out of the game service, so the next sign-in starts over.
     */
    void onStart();
}
