/*
 * Ship type at level 1320, shown as "Vortex", with key "vortex".
 */
package unnamed;

public final class VortexShip extends ShipType
{
    VortexShip()
    {
        super(1320);
    }

    @Override
    public String getDisplayName()
    {
        return "Vortex";
    }

    @Override
    public String getKey()
    {
        return "vortex";
    }
}
