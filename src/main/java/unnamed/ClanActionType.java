package unnamed;

/**
 * Ids of the clan and mission actions sent through ClanActions, and the statuses the server
 * answers clan actions with in ClanActionResponsePacket (actionId, status). They share the
 * numbering of ActionIds, which holds the other actions of the same packets.
 */
public class ClanActionType {

    /** Answered with the clan a pending join request was sent to. */
    public static final int GET_JOIN_REQUEST = ActionIds.JOIN_REQUEST;
    /**
     * The clan ids from 6 on continue the ActionIds numbering, so a new id must not reuse one of
     * its values.
     */
    public static final int CREATE_CLAN = 6;
    /** The data is the clan id. */
    public static final int JOIN_CLAN = 7;
    public static final int LEAVE_CLAN = 8;
    public static final int CLOSE_CLAN = 9;
    /** Answered with STATUS_NO_CLAN, STATUS_JOIN_PENDING or, for a member, STATUS_SUCCESS. */
    public static final int GET_CLAN_STATE = 10;
    /** Answered with the clan's fields as a String array. */
    public static final int GET_CLAN_INFO = 11;

    /** Prepares the gate whose id is the data; answered with the same id and a status. */
    public static final int GATE_PREPARE = ActionIds.PREPARE_RESULT;
    /**
     * The mission ids share that numbering too; 105 and 106 must stay clear of ActionIds' values.
     */
    public static final int MINER_SPIN_FINISHED = 105;
    /** The data is the mission id whose miner rewards were shown. */
    public static final int MINER_REWARDS = 106;

    public static final int STATUS_SUCCESS = ActionIds.STATUS_SUCCESS;
    /**
     * Statuses arrive in the status field rather than in actionId, so a status such as 6 can equal
     * an action id without a clash.
     */
    public static final int STATUS_ERROR = 2;
    public static final int STATUS_NO_CLAN = 3;
    public static final int STATUS_JOIN_PENDING = 4;
    public static final int STATUS_LEVEL_TOO_LOW = 5;
    public static final int STATUS_NOT_ENOUGH_FUNDS = 6;
    public static final int STATUS_INVALID_TAG_OR_NAME = 7;
    public static final int STATUS_TAG_OR_NAME_TAKEN = 8;

}
