/*
 * Ship type at level 1200, shown as "Raider", with key "raider".
 */
package unnamed;

public final class RaiderShip extends ShipType
{
    RaiderShip()
    {
        super(1200);
    }

    @Override
    public String getDisplayName()
    {
        return "Raider";
    }

    @Override
    public String getKey()
    {
        return "raider";
    }
}
