/*
 * Builds ChatRoom instances and attaches an icon path from a fixed table keyed by room key. Keys
 * outside the table get no icon, and RoomList then shows them as text buttons.
 */
package unnamed;

import java.util.HashMap;

public class ChatRoomFactory {
    private static final HashMap<String, String> icons = new HashMap<>();
    static {
        putIcon("glob", "icons/global_sm.png");
        putIcon("f1",   "icons/vega_sm.png");
        putIcon("f2",   "icons/solar_sm.png");
        putIcon("f3",   "icons/orion_sm.png");
        putIcon("clan", "icons/clan_sm.png");
        putIcon("sqd",  "icons/squad_sm.png");
    }

    private static void putIcon(String key, String icon) {
        icons.put(key, icon);
    }

    public static ChatRoom createRoom(String key) {
        ChatRoom room = new ChatRoom(key);
        // An unknown key leaves icon null.
        if (icons.containsKey(key)) room.setIcon(icons.get(key));
        return room;
    }
}
