/*
 * Ship type at level 2100, shown as "Freighter", with key "freighter".
 */
package unnamed;

public final class FreighterShip extends ShipType
{

    FreighterShip()
    {
        super(2100);
    }

    @Override
    public String getDisplayName()
    {
        return "Freighter";
    }

    @Override
    public String getKey()
    {
        return "freighter";
    }
}
