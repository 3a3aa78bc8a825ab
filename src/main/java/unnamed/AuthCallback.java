package unnamed;

/**
 * Outcome of a call to the login server or a game service; called on the game thread.
 */
public interface AuthCallback {

    void onSuccess();

    /**
     * errorMessage is shown as is: the server's body or a fixed sentence.
     */
    void onFailure(String errorMessage);
}
