package unnamed;

/**
 * Advanced once per frame with the frame time in seconds; AppContext.update drives the shared
 * services through it.
 */
public interface Updatable {
    /**
     * Implementations get the seconds elapsed since the previous frame.
     */
    void onValue(float delta);
}
