/*
 * Box at level 4, displayed as Piritid box with key Piritid Box.
 */
package unnamed;

public final class PiritidBox extends Box {
    PiritidBox() { super(4); }

    @Override
    public String getDisplayName() { return "Piritid box"; }

    @Override
    public String getKey() { return "Piritid Box"; }
}
