/*
 * Ship type at level 1130, shown as "Mali", with key "mali".
 */
package unnamed;

public final class MaliShip extends ShipType
{
    MaliShip()
    {
        super(1130);
    }

    @Override
    public String getDisplayName()
    {
        return "Mali";
    }

    @Override
    public String getKey()
    {
        return "mali";
    }
}
