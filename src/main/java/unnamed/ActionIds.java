package unnamed;

/**
 * Action ids sent through ActionSender and answered in ClanActionResponsePacket or
 * MissionsActionResponsePacket, and the statuses of clan answers. The server uses the same
 * numbers.
 */
public final class ActionIds {

    // clan actions
    /** Asks for the player's pending join request; the answer has the same id. */
    public static final int JOIN_REQUEST = 1;
    /** Drops the pending join request so another clan can be chosen. */
    public static final int JOIN_ANOTHER = 2;
    /** Accepts a member's request to join; the data is the member id. */
    public static final int ACCEPT_MEMBER_ACTION = 3;
    /** Rejects a member's request to join; the data is the member id. */
    public static final int MEMBER_ACTION = 4;
    /** Excludes a member from the clan; the data is the member id. */
    public static final int EXCLUDE = 5;

    // star mission actions
    public static final int MISSION_LIST = 101;
    /**
     * These values must match the server's. Changing one changes which action the server runs.
     */
    public static final int MISSION_SELECTED = 102;
    public static final int MINER_STATUS = 103;
    public static final int PREPARE_RESULT = 104;

    // statuses of clan answers
    public static final int STATUS_SUCCESS = 0;
    /**
     * Statuses reuse 0 and 1, and 1 is also JOIN_REQUEST, so read these only from an answer's
     * status.
     */
    public static final int STATUS_CLAN_FULL = 1;

    private ActionIds() {
    }
}
