/*
 * Checks how ChatRoomManager merges room updates parsed from JSON and what it shows through
 * roomListListener. It also sends chat through StandInPlayer sessions and creates one script type.
 * Each sync parses a ChatHistory and passes its messages and the full-list flag to syncRooms.
 * keys() reads the room list the listener received last.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.badlogic.gdx.utils.Array;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telnetia.commons.packets.GameEvent;
import com.telnetia.commons.packets.chat.ChatNetPacket;
import com.telnetia.commons.json.GsonForceNull.ForceNullTypeAdapterFactory;

import org.junit.jupiter.api.Test;

class ChatRoomSyncTest {

    final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ForceNullTypeAdapterFactory()).create();
    final ChatRoomManager manager = new ChatRoomManager();
    Array<ChatRoom> shown;

    void sync(String json, boolean synchronize) {
        manager.syncRooms(gson.fromJson(json, ChatHistory.class).messages, synchronize);
    }

    @Test
    void roomsAreSortedByOrderANullRoomIsRemovedAndAFullListDropsTheOthers() {
        // The listener must be set before sync, since keys() reads what it stores.
        manager.roomListListener = rooms -> shown = rooms;

        // glob shows first even though the JSON never names it. f1, with order 1, comes before
        // clan, with order 2.
        sync("{\"messages\":{\"clan\":{\"title\":\"Clan\",\"order\":2},\"f1\":{\"title\":\"Vega\",\"order\":1}}}", false);
        assertEquals("glob f1 clan", keys());

        sync("{\"messages\":{\"f1\":null}}", false);
        assertEquals("glob clan", keys());
        assertNull(manager.findRoom("f1"));

        // With synchronize true the list becomes exactly the rooms sent, so glob is dropped too.
        // clan keeps its earlier title although this update has none.
        sync("{\"messages\":{\"clan\":{\"order\":0}}}", true);
        assertEquals("clan", keys());
        assertEquals("Clan", manager.findRoom("clan").getTitle());
    }

    @Test
    void aRoomWithoutAnOrderIsSortedAsOrderZero() {
        manager.roomListListener = rooms -> shown = rooms;

        sync("{\"messages\":{\"clan\":{\"title\":\"Clan\",\"order\":2},\"trade\":{\"title\":\"Trade\"}}}", false);
        assertEquals("glob trade clan", keys());
    }

    @Test
    void theStandInsFactionRoomIsShownAndItsMessagesReachOnlyTheFaction() throws Exception {
        manager.roomListListener = rooms -> shown = rooms;
        try (StandInPlayer solar = new StandInPlayer("chat1", 2); StandInPlayer orion = new StandInPlayer("chat2", 3)) {
            ChatNetPacket rooms = solar.await(ChatNetPacket.class, p -> true);
            // The first ChatNetPacket the player receives goes through the same sync path.
            sync(rooms.json, rooms.synchronize);
            assertEquals("glob f2", keys());
            assertEquals("Solar", manager.findRoom("f2").getTitle());

            // Each send follows use() on the player whose reply is then awaited. The first data
            // element of the chat event is the room key.
            solar.use();
            ActionSender.sendChatMessage("f2", "hello");
            assertEquals("f2", ((Object[]) solar.await(GameEvent.class, e -> e.id == GameEventIds.CHAT_MESSAGE).data)[0]);
            orion.use();
            ActionSender.sendChatMessage("glob", "hi");
            assertEquals("glob", ((Object[]) orion.await(GameEvent.class, e -> e.id == GameEventIds.CHAT_MESSAGE).data)[0]);
        }
    }

    @Test
    void shipOverviewCommandMakesAScriptThatRunsForAWhile() {
        assertEquals(0f, ((ProgressTimer) ScriptType.create("ship_overview", new Array<>())).getProgress());
    }

    String keys() {
        StringBuilder keys = new StringBuilder();
        for (ChatRoom room : shown) {
            // Keys are joined with single spaces, with none before the first.
            keys.append(keys.length() > 0 ? " " : "").append(room.getKey());
        }
        return keys.toString();
    }
}
