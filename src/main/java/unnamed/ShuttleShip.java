/*
 * Ship type at level 10, shown as "Shuttle", with key "shuttle".
 */
package unnamed;

public final class ShuttleShip extends ShipType
{
    ShuttleShip()
    {
        super(10);
    }

    @Override
    public String getDisplayName()
    {
        return "Shuttle";
    }

    @Override
    public String getKey()
    {
        return "shuttle";
    }
}
