/*
 * Ship type at level 1110, shown as "Hydro", with key "hydro".
 */
package unnamed;

public final class HydroShip extends ShipType
{
    HydroShip()
    {
        super(1110);
    }

    @Override
    public String getDisplayName()
    {
        return "Hydro";
    }

    @Override
    public String getKey()
    {
        return "hydro";
    }
}
