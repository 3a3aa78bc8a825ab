package unnamed;

/** Receives chat room selection events */
interface RoomSelectListener2 {
    /**
     * Called with the room whose button was clicked in a RoomList.
     */
    void onRoomSelect(ChatRoom room);
}
