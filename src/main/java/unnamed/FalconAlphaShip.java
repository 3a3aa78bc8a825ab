/*
 * Ship type at level 104, shown as "Falcon-α", with key "falcona".
 */
package unnamed;

public final class FalconAlphaShip extends ShipType
{
    FalconAlphaShip()
    {
        super(104);
    }

    @Override
    public String getDisplayName()
    {
        return "Falcon-α";
    }

    @Override
    public String getKey()
    {
        return "falcona";
    }
}
