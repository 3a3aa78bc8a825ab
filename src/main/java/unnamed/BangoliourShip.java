/*
 * Ship type at level 1160, shown as "Bangoliour" and looked up by key "bangoliour".
 */
package unnamed;

public final class BangoliourShip extends ShipType
{
    BangoliourShip()
    {
        super(1160);
    }

    @Override
    public String getDisplayName()
    {
        return "Bangoliour";
    }

    @Override
    public String getKey()
    {
        return "bangoliour";
    }
}
