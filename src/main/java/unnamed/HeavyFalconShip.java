/*
 * Ship type at level 102, shown as "Heavy Falcon", with key "HFalcon".
 */
package unnamed;

public final class HeavyFalconShip extends ShipType
{
    HeavyFalconShip()
    {
        super(102);
    }

    @Override
    public String getDisplayName()
    {
        return "Heavy Falcon";
    }

    @Override
    public String getKey()
    {
        return "HFalcon";
    }
}
