/*
 * Ship type at level 103, shown as "Stinger-α", with key "stingera".
 */
package unnamed;

public final class StingerAlphaShip extends ShipType
{
    StingerAlphaShip()
    {
        super(103);
    }

    @Override
    public String getDisplayName()
    {
        return "Stinger-α";
    }

    @Override
    public String getKey()
    {
        return "stingera";
    }
}
