/*
 * Registers the standard, combat and rush hour supply purchases in one map.
 */
package unnamed;

public class SupplyCatalog extends TypeMap<SupplyIap> {
    public SupplyCatalog() {
        register(new StandardSupply());
        register(new CombatSupply());
        register(new RushHourSupply());
    }
}
