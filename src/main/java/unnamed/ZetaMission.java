/*
 * Mission entry at level 2, shown as "Zeta", with key "zeta".
 */
package unnamed;

public final class ZetaMission extends MissionType
{
    ZetaMission()
    {
        super(2);
    }

    @Override
    public String getDisplayName()
    {
        return "Zeta";
    }

    @Override
    public String getKey()
    {
        return "zeta";
    }
}
