package unnamed;

import com.telnetia.commons.json.GsonForceNull;

import java.util.Map;

/**
 * The chat rooms as the server sends them in a ChatNetPacket, keyed by room id. A room whose value
 * is null is removed; with the packet's synchronize flag, rooms missing from the map are removed
 * too.
 */
public class ChatHistory {
    /**
     * Each value is wrapped so that a room can arrive as null, which removes it.
     */
    public Map<String, GsonForceNull<RoomData>> messages;
}
