package unnamed;

/**
 * Energy ammunition of subtype 4 (packet ammo type 3); the key "gr" is the one of its icon
 * icons/gr_energy.png.
 */
public final class SpecialType4 extends AmmoKind {
    /**
     * Subtype 4, with the shared "energy" category and name of its siblings.
     */
    SpecialType4() { super("energy", "energy", 4); }

    @Override
    public String getDisplayName() { return "Gravity energy"; }

    @Override
    public String getKey() { return "gr"; }
}
