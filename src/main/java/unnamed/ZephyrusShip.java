/*
 * Ship type at level 20, shown as "Zephyrus", with key "zephyr"; the protected constructor still
 * allows package access.
 */
package unnamed;

public final class ZephyrusShip extends ShipType
{
    protected ZephyrusShip()
    {
        super(20);
    }

    @Override
    public String getDisplayName()
    {
        return "Zephyrus";
    }

    @Override
    public String getKey()
    {
        return "zephyr";
    }
}
