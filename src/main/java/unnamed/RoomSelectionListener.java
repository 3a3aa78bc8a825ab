/*
 * Callback that ChatRoomManager.selectRoom calls when the current room changes.
 */
package unnamed;

interface RoomSelectionListener {
    void onRoomSet(ChatRoom room);
}
