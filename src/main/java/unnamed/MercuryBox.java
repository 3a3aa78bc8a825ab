/*
 * Box at level 2, displayed as Mercury box with key Mercury Box.
 */
package unnamed;

public final class MercuryBox extends Box {
    MercuryBox() { super(2); }

    @Override
    public String getDisplayName() { return "Mercury box"; }

    @Override
    public String getKey() { return "Mercury Box"; }
}
