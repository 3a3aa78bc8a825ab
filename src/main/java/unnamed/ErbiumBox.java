/*
 * Box at level 3, displayed as Erbium box with key Erbium Box.
 */
package unnamed;

public final class ErbiumBox extends Box {
    ErbiumBox() { super(3); }

    @Override
    public String getDisplayName() { return "Erbium box"; }

    @Override
    public String getKey() { return "Erbium Box"; }
}
