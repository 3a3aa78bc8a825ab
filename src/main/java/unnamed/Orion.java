/*
 * Faction at level 3, displayed as Orion with key orion.
 */
package unnamed;

public final class Orion extends Faction {
    Orion() { super(3); }

    @Override
    public String getDisplayName() { return "Orion"; }

    @Override
    public String getKey() { return "orion"; }
}
