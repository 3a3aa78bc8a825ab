/*
 * Ship type at level 1240, shown as "Motron", with key "motron".
 */
package unnamed;

public final class MotronShip extends ShipType
{
    MotronShip()
    {
        super(1240);
    }

    @Override
    public String getDisplayName()
    {
        return "Motron";
    }

    @Override
    public String getKey()
    {
        return "motron";
    }
}
