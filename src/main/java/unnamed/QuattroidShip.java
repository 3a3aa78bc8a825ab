/*
 * Ship type at level 1310, shown as "Quattroid", with key "quattroid".
 */
package unnamed;

public final class QuattroidShip extends ShipType
{
    QuattroidShip()
    {
        super(1310);
    }

    @Override
    public String getDisplayName()
    {
        return "Quattroid";
    }

    @Override
    public String getKey()
    {
        return "quattroid";
    }
}
