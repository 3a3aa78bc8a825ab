/*
 * Ship type at level 30, shown as "Thorus", with key "thorus".
 */
package unnamed;

public final class ThorusShip extends ShipType
{
    ThorusShip()
    {
        super(30);
    }

    @Override
    public String getDisplayName()
    {
        return "Thorus";
    }

    @Override
    public String getKey()
    {
        return "thorus";
    }
}
