package unnamed;

/**
 * Callbacks for one key, driven by KeyRepeater. After a handled hold, onRelease is skipped for
 * that press and the tap count stays unchanged.
 */
public interface KeyCallbacks {
    /**
     * Called when a key is first pressed down.
     *
     * @return True if the event was handled, false if the actor should pass it on to its parent.
     */
    public boolean onPress();

    /**
     * Called once when a key is held down for a certain period of time
     *
     * @return True if the hold was handled, which suppresses the release callback.
     */
    public boolean onHold();

    /**
     * Called once when a key is released. The number is the number of times the key was pressed down in rapid succession.
     *
     * @param tapCount The number of rapid successive taps, including this one.
     * @return True if the event was handled, false if the actor should pass it on to its parent.
     */
    public boolean onRelease(int tapCount);
}
