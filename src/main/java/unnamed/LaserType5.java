package unnamed;

/**
 * Laser ammunition of subtype 5, fired by the LASER_SHIELD slot.
 */
public final class LaserType5 extends ItemKindI {
    /**
     * Subtype 5, matching the class name and the LASER_SHIELD slot.
     */
    LaserType5() { super(5); }

    @Override
    public String getDisplayName() { return "Shield laser"; }
}
