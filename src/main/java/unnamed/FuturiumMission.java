/*
 * Mission entry at level 11, shown as "Futurium", with key "futurium".
 */
package unnamed;

public final class FuturiumMission extends MissionType
{
    FuturiumMission()
    {
        super(11);
    }

    @Override
    public String getDisplayName()
    {
        return "Futurium";
    }

    @Override
    public String getKey()
    {
        return "futurium";
    }
}
