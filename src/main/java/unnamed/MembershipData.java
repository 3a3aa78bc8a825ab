package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Cached snapshot of squad members, indexed by id.
 */
public class MembershipData {

    /**
     * The list keeps insertion order. getOrCreateMember and remove keep it in step with the id
     * map.
     */
    public ArrayList<PlayerProfile> members = new ArrayList<>();
    private Map<Integer, PlayerProfile> membersById = new HashMap<>();

    /**
     * Derived membership state (e.g., EMPTY vs HAS_MEMBERS).
     */
    MembershipState state = MembershipState.EMPTY;

    public boolean contains(int playerId) {
        return membersById.containsKey(playerId);
    }

    /**
     * Returns the member with the given id, creating it if absent.
     */
    PlayerProfile getOrCreateMember(int playerId) {
        // A member is created at most once per id; repeated updates reuse the same profile.
        if (membersById.get(playerId) != null) {
            return membersById.get(playerId);
        } else {
            PlayerProfile data = new PlayerProfile();
            members.add(data);
            membersById.put(playerId, data);

            return data;
        }
    }

    /**
     * For an unknown id both collections are left unchanged, since shown code never adds null to
     * the list.
     */
    void remove(Integer integer) {
        members.remove(membersById.get(integer));
        membersById.remove(integer);
    }

    /**
     * Updates the derived membership state.
     */
    void setState(MembershipState state) {
        this.state = state;
    }
}
