package unnamed;

/**
 * Level 1 box, the one below the Mercury box; the key capitalises "Box" like the others.
 */
public final class BasicBox extends Box {
    BasicBox() { super(1); }

    @Override
    public String getDisplayName() { return "Basic box"; }

    /**
     * The key differs from the display name in case; lookups go by the key.
     */
    @Override
    public String getKey() { return "Basic Box"; }
}
