package unnamed;

/**
 * Laser ammunition of subtype 6, fired by the LASER_MRS slot.
 */
public final class LaserType6 extends ItemKindI {
    /**
     * Subtype 6, matching the class name and the LASER_MRS slot.
     */
    LaserType6() { super(6); }

    @Override
    public String getDisplayName() { return "MRS laser"; }
}
