package unnamed;

/**
 * Visual state of a button, passed to each of its faces.
 */
public enum ButtonState {
    PRESSED,
    HOVER,
    RELEASED,
    DISABLED,
    /**
     * Shown with activeColor, like a pressed button.
     */
    TOGGLED
}
