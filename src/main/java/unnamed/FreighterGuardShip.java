/*
 * Ship type at level 2200, shown as "FreighterGuard", with key "freighterguard".
 */
package unnamed;

public final class FreighterGuardShip extends ShipType
{

    FreighterGuardShip()
    {
        super(2200);
    }

    @Override
    public String getDisplayName()
    {
        return "FreighterGuard";
    }

    @Override
    public String getKey()
    {
        return "freighterguard";
    }
}
