package unnamed;

/**
 * Laser ammunition of subtype 4, fired by the LASER_WHITE slot.
 */
public final class LaserType4 extends ItemKindI {
    /**
     * Subtype 4, matching the class name and the LASER_WHITE slot.
     */
    LaserType4() { super(4); }

    @Override
    public String getDisplayName() { return "White laser"; }
}
