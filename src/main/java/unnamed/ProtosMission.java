/*
 * Mission entry at level 1, with both display name and key "Protos", capitalised.
 */
package unnamed;

public final class ProtosMission extends MissionType
{
    ProtosMission()
    {
        super(1);
    }

    @Override
    public String getDisplayName()
    {
        return "Protos";
    }

    @Override
    public String getKey()
    {
        return "Protos";
    }
}
