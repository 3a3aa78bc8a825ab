/*
 * Ship type at level 108, shown as "Vostok-Mercury", with key "vosm".
 */
package unnamed;

public class VostokMercuryShip extends ShipType
{
    VostokMercuryShip()
    {
        super(108);
    }

    @Override
    public String getDisplayName()
    {
        return "Vostok-Mercury";
    }

    @Override
    public String getKey()
    {
        return "vosm";
    }
}
