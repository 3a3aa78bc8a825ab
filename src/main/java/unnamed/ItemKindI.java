package unnamed;

/**
 * Laser ammunition, packet ammo type 1. The level is the subtype, 1 to 6, so the full name of level
 * 3 is "ammo.laser_3" and its key "lammo3", the name of its image objects/ammo/lammo3.png.
 */
public abstract class ItemKindI extends AmmoKind {
    /**
     * Name part "laser" and key prefix "lammo"; the level completes both.
     */
    protected ItemKindI(Integer level) { super("laser", "lammo", level); }

    @Override
    public String getKey() { return key + getLevel(); }
}
