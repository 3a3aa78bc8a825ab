/*
 * Base for supply purchases, using supply for category and key.
 */
package unnamed;

public abstract class SupplyIap extends Iap {
    protected SupplyIap(Integer level) { super("supply", "supply", level); }
}
