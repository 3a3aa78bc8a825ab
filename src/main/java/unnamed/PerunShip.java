/*
 * Ship type at level 100, shown as "Perun", with key "perun".
 */
package unnamed;

public final class PerunShip extends ShipType
{
    PerunShip()
    {
        super(100);
    }

    @Override
    public String getDisplayName()
    {
        return "Perun";
    }

    @Override
    public String getKey()
    {
        return "perun";
    }
}
