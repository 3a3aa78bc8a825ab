package unnamed;

/**
 * Laser ammunition of subtype 2, fired by the LASER_GREEN slot.
 */
public final class LaserType2 extends ItemKindI {
    /**
     * Subtype 2, matching the class name and the LASER_GREEN slot.
     */
    LaserType2() { super(2); }

    @Override
    public String getDisplayName() { return "Green laser"; }
}
