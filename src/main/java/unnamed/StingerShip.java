/*
 * Ship type at level 101, shown as "Stinger", with key "stinger".
 */
package unnamed;

public final class StingerShip extends ShipType
{
    StingerShip()
    {
        super(101);
    }

    @Override
    public String getDisplayName()
    {
        return "Stinger";
    }

    @Override
    public String getKey()
    {
        return "stinger";
    }
}
