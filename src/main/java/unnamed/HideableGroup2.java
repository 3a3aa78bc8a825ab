package unnamed;

/**
 * A group that can be shown and hidden.
 */
public class HideableGroup2 extends DebugGroup {
    public HideableGroup2() {
        // Starts hidden; call show() to display the group.
        setVisible(false);
    }

    /**
     * Shows the group.
     */
    public void show() {
        setVisible(true);
    }

    /**
     * Hides the group.
     */
    public void hide() {
        setVisible(false);
    }
}
