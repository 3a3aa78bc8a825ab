package unnamed;

import com.telnetia.commons.json.GsonForceNull;

import java.util.Map;

/**
 * A squad update as the server sends it in a SquadsNetPacket. A null members map leaves the list
 * as it is; a member whose value is null is removed (see SquadUpdater).
 */
public class SquadData {
    /**
     * Both levels may be null: the map itself and each wrapped member.
     */
    public Map<Integer, GsonForceNull<MemberData>> members;
}
