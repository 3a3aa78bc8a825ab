package unnamed;

/**
 * Quest action ids, sent in QuestsActionRequestPacket and answered in QuestsActionResponsePacket
 * with the same id. The server uses the same numbers.
 */
public final class MissionActions {
    /** Asks for a quest list; the data is the list: 0 all, 1 available, 2 accepted, 3 completed. */
    public static final int LIST = 1;
    /** Asks for one quest's details; the data is the quest id. */
    public static final int DETAIL = 2;
    /** Accepts a quest; the data is the quest id and the answer a status. */
    public static final int ACCEPT = 3;
    /** Rejects an accepted quest; the data is the quest id and the answer a status. */
    public static final int REJECT = 4;

    /**
     * Private, so the class only holds constants. Changing a number breaks agreement with the
     * server.
     */
    private MissionActions() {
    }
}
