/*
 * Ship type at level 1150, shown as "Xeon", with key "xeon".
 */
package unnamed;

public final class XeonShip extends ShipType
{
    XeonShip()
    {
        super(1150);
    }

    @Override
    public String getDisplayName()
    {
        return "Xeon";
    }

    @Override
    public String getKey()
    {
        return "xeon";
    }
}
