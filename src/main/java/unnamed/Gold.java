/*
 * Currency at level 3, displayed as Gold under key gold.
 */
package unnamed;

public final class Gold extends Currency {
    Gold() { super(3); }

    @Override
    public String getDisplayName() { return "Gold"; }

    @Override
    public String getKey() { return "gold"; }
}
