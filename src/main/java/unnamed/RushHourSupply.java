/*
 * Supply purchase at level 3, displayed as Rush Hour Supply Package under key supply3.
 */
package unnamed;

public final class RushHourSupply extends SupplyIap {
    RushHourSupply() { super(3); }

    @Override
    public String getDisplayName() { return "Rush Hour Supply Package"; }

    @Override
    public String getKey() { return "supply3"; }
}
