package unnamed;

import com.badlogic.gdx.utils.IntSet;

/**
 * The HUD notifications the player has acknowledged during this run, by flag.
 */
final class Notifications {
    /**
     * Static, so acknowledgements last for the process and are shared by every caller; nothing
     * here removes them.
     */
    private static final IntSet acknowledged = new IntSet();

    private Notifications() {
    }

    /**
     * Records the flag as acknowledged; acknowledging it again changes nothing.
     */
    static void acknowledge(int flag) {
        acknowledged.add(flag);
    }
}
