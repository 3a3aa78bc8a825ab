/*
 * Ship type at level 1120, shown as "Jenta", with key "jenta".
 */
package unnamed;

public final class JentaShip extends ShipType
{
    JentaShip()
    {
        super(1120);
    }

    @Override
    public String getDisplayName()
    {
        return "Jenta";
    }

    @Override
    public String getKey()
    {
        return "jenta";
    }
}
