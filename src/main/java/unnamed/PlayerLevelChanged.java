package unnamed;

/**
 * Posted on the event bus when the player's level changes.
 */
public class PlayerLevelChanged {
    /**
     * Only the new level is carried, not the earlier one.
     */
    public final int level;

    public PlayerLevelChanged(int level) {
        this.level = level;
    }
}
