/*
 * Base for ship types: passes "ship", "shp" and the subclass level to Kind.
 */
package unnamed;

public abstract class ShipType extends Kind
{
    protected ShipType(Integer level)
    {
        super("ship", "shp", level);
    }
}
