/*
 * Ship type at level 1140, shown as "Plarion", with key "plarion".
 */
package unnamed;

public final class PlarionShip extends ShipType
{
    PlarionShip()
    {
        super(1140);
    }

    @Override
    public String getDisplayName()
    {
        return "Plarion";
    }

    @Override
    public String getKey()
    {
        return "plarion";
    }
}
