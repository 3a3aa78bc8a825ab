package unnamed;

/**
 * A chat room as the server lists it, keyed by the room's id. Each field is optional: a null field
 * keeps what the client shows (see ChatRoomManager.syncRooms).
 */
public class RoomData {
    /**
     * order below is an Integer, not an int, so it can be left out as null.
     */
    public String title;
    /** The room's place in the room list; rooms are sorted by it. */
    public Integer order;
}
