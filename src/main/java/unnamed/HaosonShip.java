/*
 * Ship type at level 1460, shown as "Haoson", with key "haoson".
 */
package unnamed;

public final class HaosonShip extends ShipType
{
    HaosonShip()
    {
        super(1460);
    }

    @Override
    public String getDisplayName()
    {
        return "Haoson";
    }

    @Override
    public String getKey()
    {
        return "haoson";
    }
}
