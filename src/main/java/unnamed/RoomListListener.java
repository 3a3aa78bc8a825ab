/*
 * Callback that ChatRoomManager.syncRooms calls with its sorted room list.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;

interface RoomListListener {
    void onNewRoomsList(Array<ChatRoom> rooms);
}
