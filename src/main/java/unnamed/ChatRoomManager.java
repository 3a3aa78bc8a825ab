/*
 * Keeps the ordered list of chat rooms and tracks which one is current. The constructor seeds a
 * global room at order 0. syncRooms merges server room data into the list, sorts it and hands it
 * to roomListListener, while updateRoom sends an incoming message to the room whose key matches
 * exactly. selectRoom and selectAdjacentRoom change currentRoom; they save the key to settings and
 * tell selectionListener only when the room actually changes.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;
import com.telnetia.commons.json.GsonForceNull;
import com.telnetia.wu.appwu.i18n.S;

import java.util.Iterator;
import java.util.Map;

class ChatRoomManager {
    private Array<ChatRoom> rooms = new Array<>();
    private ChatRoom currentRoom;
    RoomListListener roomListListener;
    RoomSelectionListener selectionListener;

    ChatRoomManager() {
        ChatRoom mainRoom = ChatRoomFactory.createRoom("glob");
        mainRoom.setTitle(S.HUD.CHAT_ROOM_GLOBAL);
        mainRoom.addSystemMessage();
        mainRoom.setOrder(0);
        rooms.add(mainRoom);
    }

    /**
     * The key match ignores case, and the method returns null when no room has the key.
     */
    ChatRoom findRoom(String roomKey) {
        for (ChatRoom room : rooms) {
            if (room.getKey().equalsIgnoreCase(roomKey)) {
                return room;
            }
        }
        return null;
    }

    void updateRoom(String prefix, String channel, String message, int flags) {
        // Doubling every "[" escapes it for libGDX color markup, so brackets in the text show
        // literally instead of switching label colors.
        channel = channel.replaceAll("\\[", "[[");
        message = message.replaceAll("\\[", "[[");
        ChatRoom foundRoom = null;
        for (ChatRoom room : rooms) {
            // The prefix must match the key exactly, case included, and a message for an unknown
            // room is dropped.
            if (room.getKey().equals(prefix)) {
                foundRoom = room;
                break;
            }
        }
        if (foundRoom == null) {
            return;
        }
        foundRoom.addMessage(channel, message, flags);
    }

    void syncRooms(Map<String, GsonForceNull<RoomData>> roomDataMap, boolean updateSelection) {
        // With updateSelection set, rooms whose key is missing from the map are removed first.
        // This includes the global room unless the map carries its key.
        if (updateSelection) {
            removeRoomsNotIn(roomDataMap);
        }
        for (Map.Entry<String, GsonForceNull<RoomData>> entry : roomDataMap.entrySet()) {
            String roomKey = entry.getKey();
            RoomData roomData = entry.getValue().value;
            // A key whose value is null removes every room with that key, ignoring case. For
            // example, {"trade": title "Trade", order 2, "old": null} drops "old" and creates
            // "trade" with its title, a system message and order 2.
            if (roomData == null) {
                for (Iterator<ChatRoom> iterator = rooms.iterator(); iterator.hasNext(); ) {
                    ChatRoom room = iterator.next();
                    if (room.getKey().equalsIgnoreCase(roomKey)) {
                        iterator.remove();
                    }
                }
                continue;
            }
            ChatRoom room = null;
            for (ChatRoom r : rooms) {
                if (r.getKey().equals(roomKey)) {
                    room = r;
                    break;
                }
            }
            boolean newRoom = false;
            if (room == null) {
                room = ChatRoomFactory.createRoom(roomKey);
                rooms.add(room);
                newRoom = true;
            }
            if (roomData.title != null) {
                room.setTitle(roomData.title);
                // The system message goes only to rooms created in this call, and only when the
                // data gives them a title.
                if (newRoom) {
                    room.addSystemMessage();
                }
            }
            if (roomData.order != null) {
                room.setOrder(roomData.order);
            }
        }
        // Sorting before notifying means the listener always receives the final order.
        rooms.sort();
        if (roomListListener != null) {
            roomListListener.onNewRoomsList(rooms);
        }
    }

    private void removeRoomsNotIn(Map<String, GsonForceNull<RoomData>> roomDataMap) {
        for (Iterator<ChatRoom> iterator = rooms.iterator(); iterator.hasNext(); ) {
            ChatRoom room = iterator.next();
            if (!roomDataMap.containsKey(room.getKey())) {
                iterator.remove();
            }
        }
    }

    void selectRoom(ChatRoom room) {
        // The key is saved even when the room is already current; only the listener call is
        // skipped.
        Settings.chatLastRoom.setValue(room.getKey());
        if (room == this.currentRoom) {
            return;
        }
        this.currentRoom = room;
        if (selectionListener != null) {
            selectionListener.onRoomSet(room);
        }
    }

    void selectAdjacentRoom(boolean up) {
        int index = rooms.indexOf(currentRoom, true);
        // Adding size before the modulo makes the index wrap around. With 5 rooms at index 0, up
        // gives (0-1+5)%5 = 4, and down from 4 gives 0.
        int newIndex = (index + (up ? -1 : 1) + this.rooms.size) % this.rooms.size;
        selectRoom(rooms.get(newIndex));
    }

    ChatRoom getCurrentRoom() {
        return currentRoom;
    }
}
