package unnamed;

/**
 * Energy ammunition of subtype 2 (packet ammo type 3); the key "nu" is the one of its icon
 * icons/nu_energy.png.
 */
public final class SpecialType2 extends AmmoKind {
    /**
     * Subtype 2 is all that tells this kind from the other energies.
     */
    SpecialType2() { super("energy", "energy", 2); }

    @Override
    public String getDisplayName() { return "Nuclear energy"; }

    @Override
    public String getKey() { return "nu"; }
}
