/*
 * HashMap from each mission class to one instance of it, filled with five missions at levels 1, 2,
 * 3, 4 and 11; get(ZetaMission.class) returns that instance.
 */
package unnamed;

import java.util.HashMap;

public class MissionRegistry extends HashMap<Class<? extends MissionType>, MissionType>
{
    public MissionRegistry()
    {
        put(ProtosMission.class, new ProtosMission());
        put(ZetaMission.class, new ZetaMission());
        put(EastMission.class, new EastMission());
        put(KratosMission.class, new KratosMission());
        put(FuturiumMission.class, new FuturiumMission());
    }
}
