/*
 * Ship type at level 1420, shown as "Golemar", with key "golemar".
 */
package unnamed;

public final class GolemarShip extends ShipType
{
    GolemarShip()
    {
        super(1420);
    }

    @Override
    public String getDisplayName()
    {
        return "Golemar";
    }

    @Override
    public String getKey()
    {
        return "golemar";
    }
}
