/*
 * Base for ship purchase entries: passes "ship" twice, plus the level, to Iap.
 */
package unnamed;

public abstract class ShipProduct extends Iap
{
    protected ShipProduct(Integer level)
    {
        super("ship", "ship", level);
    }
}
