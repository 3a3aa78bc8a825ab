/*
 * Ship type at level 1440, shown as "Trolon", with key "trolon".
 */
package unnamed;

public final class TrolonShip extends ShipType
{
    TrolonShip()
    {
        super(1440);
    }

    @Override
    public String getDisplayName()
    {
        return "Trolon";
    }

    @Override
    public String getKey()
    {
        return "trolon";
    }
}
