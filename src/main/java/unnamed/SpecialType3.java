package unnamed;

/**
 * Energy ammunition of subtype 3 (packet ammo type 3); the key "mg" is the one of its icon
 * icons/mg_energy.png.
 */
public final class SpecialType3 extends AmmoKind {
    /**
     * Same category and name as the other energies; subtype 3 sets it apart.
     */
    SpecialType3() { super("energy", "energy", 3); }

    @Override
    public String getDisplayName() { return "Magnetic energy"; }

    @Override
    public String getKey() { return "mg"; }
}
