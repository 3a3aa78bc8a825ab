/*
 * Mission entry at level 3, shown as "East", with key "east".
 */
package unnamed;

public final class EastMission extends MissionType
{
    EastMission()
    {
        super(3);
    }

    @Override
    public String getDisplayName()
    {
        return "East";
    }

    @Override
    public String getKey()
    {
        return "east";
    }
}
