package unnamed;

/**
 * Rocket ammunition, packet ammo type 2. The level is the subtype, 1 to 3; the key "rammo" plus the
 * level names its image, e.g. objects/ammo/rammo2.png.
 */
public abstract class ItemKindJ extends AmmoKind {
    protected ItemKindJ(Integer level) { super("rocket", "rammo", level); }

    @Override
    public String getDisplayName() { return "Rocket-" + getLevel(); }

    @Override
    public String getKey() { return key + getLevel(); }
}
