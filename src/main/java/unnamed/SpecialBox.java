package unnamed;

/**
 * The single special box, category "special" and key "sbox" at level 1.
 */
public final class SpecialBox extends BoxBase {
    SpecialBox() { super("special", "sbox", 1); }

    @Override
    public String getDisplayName() { return "Special box"; }

    /**
     * The base gets "sbox", but this key is "Special Box"; the two differ.
     */
    @Override
    public String getKey() { return "Special Box"; }
}
