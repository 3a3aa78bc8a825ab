/*
 * Ship type at level 1330, shown as "Vortex" too; only key "vortex2" differs.
 */
package unnamed;

public final class VortexTwoShip extends ShipType
{
    VortexTwoShip()
    {
        super(1330);
    }

    @Override
    public String getDisplayName()
    {
        return "Vortex";
    }

    @Override
    public String getKey()
    {
        return "vortex2";
    }
}
