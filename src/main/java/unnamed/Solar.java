/*
 * Faction at level 2, displayed as Solar with key solar.
 */
package unnamed;

public final class Solar extends Faction {
    Solar() { super(2); }

    @Override
    public String getDisplayName() { return "Solar"; }

    @Override
    public String getKey() { return "solar"; }
}
