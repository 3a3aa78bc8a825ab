/*
 * Ship type at level 1450, shown as "Krakezon", with key "krakezon".
 */
package unnamed;

public final class KrakezonShip extends ShipType
{
    KrakezonShip()
    {
        super(1450);
    }

    @Override
    public String getDisplayName()
    {
        return "Krakezon";
    }

    @Override
    public String getKey()
    {
        return "krakezon";
    }
}
