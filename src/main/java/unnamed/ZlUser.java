package unnamed;

/**
 * The player's weapon and extension state for one world session: extension states, ammo counters,
 * the selected laser and rocket, and the last heavy shot. WorldScreen creates a fresh one for every
 * screen it builds.
 */
public class ZlUser {

    /**
     * Extension states by extension type, from the EXTENSION_STATE game events.
     */
    public final ExtensionRegistry extensions = new ExtensionRegistry();

    /**
     * Laser ammo counts by laser type (1 to 6) and rocket ammo counts by rocket type (1 to 3).
     */
    public final ValueTracker primaryCounters = new ValueTracker();
    public final ValueTracker secondaryCounters = new ValueTracker();

    /**
     * Ammo levels of the selected laser and the selected rocket, for the low ammo icons.
     */
    public final AmountTracker laserAmmoLevel = new AmountTracker(1000);
    public final AmountTracker rocketAmmoLevel = new AmountTracker(50);

    /**
     * Selected laser and rocket type; -1 until the server sends one.
     */
    public final IntValue selectedLaser = new IntValue(-1);
    public final IntValue selectedRocket = new IntValue(-1);

    /**
     * Whether rockets fire automatically.
     */
    public final BooleanValue flag = new BooleanValue();
    public final BooleanValue crossedBoundary = new BooleanValue();

    /**
     * Time of the last heavy shot; its changes restart the type 6 laser reload.
     */
    public final LongValue lastShotTime = new LongValue();

    public final Target target = new Target();

    public ZlUser() {
        // The ammo levels follow the counters and the selection, so the low ammo icons always
        // show the selected ammo.
        for (int type = 1; type <= 6; type++) {
            final int key = type;
            primaryCounters.addListener(key, (last, now) -> laserAmmoLevel.setAmount(key, now));
        }
        for (int type = 1; type <= 3; type++) {
            final int key = type;
            secondaryCounters.addListener(key, (last, now) -> rocketAmmoLevel.setAmount(key, now));
        }
        selectedLaser.addChangeListener((last, now) -> laserAmmoLevel.select(now));
        selectedRocket.addChangeListener((last, now) -> rocketAmmoLevel.select(now));
    }

    /**
     * What the player aims at: a type and an id, both 0 while nothing is aimed at.
     */
    public static class Target {
        public Integer type = 0;
        public Integer id = 0;

        public Integer getType() {
            return type;
        }

        public Integer getId() {
            return id;
        }
    }
}
