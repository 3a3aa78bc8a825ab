/*
 * Implemented by room buttons so RoomList can read back each button's room.
 */
package unnamed;

interface RoomHolder {
    ChatRoom getRoom();
}
