/*
 * Ship type at level 1170, shown as "Zavientos", with key "zavientos".
 */
package unnamed;

public final class ZavientosShip extends ShipType
{
    ZavientosShip()
    {
        super(1170);
    }

    @Override
    public String getDisplayName()
    {
        return "Zavientos";
    }

    @Override
    public String getKey()
    {
        return "zavientos";
    }
}
