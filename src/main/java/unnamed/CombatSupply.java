/*
 * Supply purchase at level 2, displayed as Combat Supply Package under key supply2.
 */
package unnamed;

public final class CombatSupply extends SupplyIap {
    CombatSupply() { super(2); }

    @Override
    public String getDisplayName() { return "Combat Supply Package"; }

    @Override
    public String getKey() { return "supply2"; }
}
