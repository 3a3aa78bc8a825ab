/*
 * Ship type at level 1430, shown as "Etnoid", with key "etnoid".
 */
package unnamed;

public final class EtnoidShip extends ShipType
{
    EtnoidShip()
    {
        super(1430);
    }

    @Override
    public String getDisplayName()
    {
        return "Etnoid";
    }

    @Override
    public String getKey()
    {
        return "etnoid";
    }
}
