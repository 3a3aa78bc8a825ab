package unnamed;

/**
 * Energy ammunition of subtype 1 (packet ammo type 3); the key "el" is the one of its icon
 * icons/el_energy.png.
 */
public final class SpecialType1 extends AmmoKind {
    /**
     * All four energy kinds share "energy" and differ only by subtype.
     */
    SpecialType1() { super("energy", "energy", 1); }

    @Override
    public String getDisplayName() { return "Electric energy"; }

    @Override
    public String getKey() { return "el"; }
}
