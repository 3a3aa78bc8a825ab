package unnamed;

/**
 * Laser ammunition of subtype 1, fired by the LASER_RED slot.
 */
public final class LaserType1 extends ItemKindI {
    /**
     * Subtype 1, matching the class name and the LASER_RED slot.
     */
    LaserType1() { super(1); }

    @Override
    public String getDisplayName() { return "Red laser"; }
}
