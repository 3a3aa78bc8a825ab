/*
 * Ship type at level 1410, shown as "Feniksar", with key "feniksar".
 */
package unnamed;

public final class FeniksarShip extends ShipType
{
    FeniksarShip()
    {
        super(1410);
    }

    @Override
    public String getDisplayName()
    {
        return "Feniksar";
    }

    @Override
    public String getKey()
    {
        return "feniksar";
    }
}
