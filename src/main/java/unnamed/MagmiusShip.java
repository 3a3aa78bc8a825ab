/*
 * Ship type at level 1190, shown as "Magmius", with key "magmius".
 */
package unnamed;

public final class MagmiusShip extends ShipType
{
    MagmiusShip()
    {
        super(1190);
    }

    @Override
    public String getDisplayName()
    {
        return "Magmius";
    }

    @Override
    public String getKey()
    {
        return "magmius";
    }
}
