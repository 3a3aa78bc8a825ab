/*
 * Supply purchase at level 1, displayed as Standard Supply Package under key supply1.
 */
package unnamed;

public final class StandardSupply extends SupplyIap {
    StandardSupply() { super(1); }

    @Override
    public String getDisplayName() { return "Standard Supply Package"; }

    @Override
    public String getKey() { return "supply1"; }
}
