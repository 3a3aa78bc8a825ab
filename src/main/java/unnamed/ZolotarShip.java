/*
 * Ship type at level 1400, shown as "Zolotar", with key "zolotar".
 */
package unnamed;

public final class ZolotarShip extends ShipType
{
    ZolotarShip()
    {
        super(1400);
    }

    @Override
    public String getDisplayName()
    {
        return "Zolotar";
    }

    @Override
    public String getKey()
    {
        return "zolotar";
    }
}
