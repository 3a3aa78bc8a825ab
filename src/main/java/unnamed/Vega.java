/*
 * Faction at level 1, displayed as Vega with key vega.
 */
package unnamed;

public final class Vega extends Faction {
    Vega() { super(1); }

    @Override
    public String getDisplayName() { return "Vega"; }

    @Override
    public String getKey() { return "vega"; }
}
