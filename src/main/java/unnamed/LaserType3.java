package unnamed;

/**
 * Laser ammunition of subtype 3, fired by the LASER_BLUE slot.
 */
public final class LaserType3 extends ItemKindI {
    /**
     * Subtype 3, matching the class name and the LASER_BLUE slot.
     */
    LaserType3() { super(3); }

    @Override
    public String getDisplayName() { return "Blue laser"; }
}
