/*
 * Mission entry at level 4, shown as "Kratos", with key "kratos".
 */
package unnamed;

public final class KratosMission extends MissionType
{
    KratosMission()
    {
        super(4);
    }

    @Override
    public String getDisplayName()
    {
        return "Kratos";
    }

    @Override
    public String getKey()
    {
        return "kratos";
    }
}
