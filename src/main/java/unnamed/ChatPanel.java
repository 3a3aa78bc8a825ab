/*
 * Builds a three-column chat table: the room title on top, the input bar below it, then a row with
 * the room list, the message list and a 70-wide spacer. ChatRoomManager sits at the center. Sent
 * text either runs as a local command or goes to the server for the current room. Tab and
 * room-list clicks select rooms through the manager, and its callbacks refresh the list, the title
 * and the message view. When the room set changes, the current room is kept if it is still
 * present. Otherwise the panel picks the language room or the remembered room, depending on
 * settings, and falls back to the first room.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.telnetia.commons.json.GsonForceNull;

import java.util.Map;

class ChatPanel extends PlainTable {
    private ChatWindow window;

    private Label messageLabel = new GlobalRoomLabel();
    private ChatInputBar inputBar = new ChatInputBar();
    private RoomList roomList = new RoomList();
    private ChatPanel3 messageList = new ChatPanel3();
    private ChatRoomManager roomManager;
    /**
     * Assigned only here, so the 5000 check in onChatMessage measures from when the panel was
     * created.
     */
    private long lastMessageTime = Clock.now();
    /**
     * Zero means no batch has started. It is set by the first message for a known room and is
     * never reset in this class.
     */
    private long messageBatchStart = 0;

    ChatPanel(final ChatWindow panelScreen) {
        window = panelScreen;
        roomManager = new ChatRoomManager();
        // Column 1 is the middle column, holding the title, the input bar and the message list.
        // Column 0 holds the room list and column 2 the spacer.
        columnDefaults(1).padLeft(2).padRight(2);
        // Empty cells in columns 0 and 2 keep the title in the middle column.
        add();
        add(messageLabel);
        add();
        {
            row();
            add();
            add(inputBar).fill().spaceBottom(2);
            add();
        }
        row();
        add(roomList).top().minWidth(70);
        add(messageList).expand().fill();
        add().prefWidth(70);

        // Commands run locally and are never sent. Other text is sent to the current room's key,
        // so a room must already be selected.
        inputBar.messageSendListener = message -> {
            if (WorldScreen.effectsManager.isCommand(message)) {
                WorldScreen.effectsManager.runCommand(message);
            } else {
                ActionSender.sendChatMessage(roomManager.getCurrentRoom().getKey(), message);
                WorldScreen.cameraController.events.spendEvents.fire(message);
            }
        };
        inputBar.addListener(new ChatPanelKeyListener(this, panelScreen));
        inputBar.roomSelectListener = forward -> roomManager.selectAdjacentRoom(forward);
        roomList.listener = room -> roomManager.selectRoom(room);
        roomManager.roomListListener = rooms -> {
            roomList.setRooms(rooms);

            // Determine initial room
            ChatRoom createdRoom = null;

            // Only when the message view already shows a room do we try to keep it.
            if (messageList.hasRoom()) {
                // Do not change room if we are already viewing channel
                // and this room does exist in both old and new set
                for (ChatRoom room : rooms) {
                    // Matches by key, so the new room object with the same key replaces the old
                    // one.
                    if (room.getKey().equals(roomManager.getCurrentRoom().getKey())) {
                        createdRoom = room;
                    }
                }
            }

            if (createdRoom == null) {
                // With remembering off, picks the room whose key equals the UI language code, e.g.
                // "en".
                if (!Settings.chatRememberLastRoom.getValue()) {
                    String lang = AppContext.localization.getLocale().getLanguage();
                    for (ChatRoom room : rooms) {
                        if (room.getKey().equals(lang)) {
                            createdRoom = room;
                            break;
                        }
                    }
                } else {
                    if (Settings.chatLastRoom.getValue() != null) {
                        String lastRoom = Settings.chatLastRoom.getValue();
                        for (ChatRoom room : rooms) {
                            if (room.getKey().equals(lastRoom)) {
                                createdRoom = room;
                                break;
                            }
                        }
                    }
                }
            }

            // Last fallback is the first room. An empty list selects nothing and leaves the
            // previous view in place.
            if (createdRoom == null && rooms.size > 0) {
                createdRoom = rooms.get(0);
            }

            if (createdRoom != null) {
                roomManager.selectRoom(createdRoom);
            }
        };
        roomManager.selectionListener = newRoom -> {
            messageList.setRoom(newRoom);
            messageLabel.setText(newRoom.getTitle());
            roomList.selectRoom(newRoom.getKey());
        };
        // Width comes from getPrefWidth, which is 600; the height is fixed at 300.
        setSize(getPrefWidth(), 300);
    }

    void onChatMessage(String roomName, String sender, String message, int index, boolean scroll) {
        ChatRoom room = roomManager.findRoom(roomName);

        // Messages for rooms the manager does not know are dropped before the room is updated.
        if (room == null) {
            return;
        }
        roomManager.updateRoom(roomName, sender, message, index);

        if (messageBatchStart == 0) messageBatchStart = Clock.now();
        // A message is mirrored to the HUD bars only when scroll is set and Clock reports 300
        // elapsed since the batch start or 5000 since lastMessageTime. Messages arriving before
        // either threshold is passed are stored but not mirrored.
        if ((Clock.hasElapsed(300, messageBatchStart) || Clock.hasElapsed(5000, lastMessageTime)) && scroll) {
            // With the current-tab-only setting on, messages for other rooms are not mirrored.
            if (!(Settings.chatWrMsgInLogCurTabOnly.getValue() && !roomName.equals(roomManager.getCurrentRoom().getKey()))) {
                window.getContext().hud.tabs.mobileHud.menuBar.addMessage(roomName, sender + ": " + message, room.getIcon());
                window.getContext().hud.tabs.desktopHud.bottomBar.addMessage(roomName, sender + ": " + message, room.getIcon());
            }
        }
    }

    void setChannels(Map<String, GsonForceNull<RoomData>> infoMap, boolean isOpen) {
        roomManager.syncRooms(infoMap, isOpen);
    }

    Actor getInputActor() {
        return inputBar.getInputActor();
    }

    void sendMessage() {
        inputBar.sendMessage();
    }

    /**
     * Deactivating clears any unsent text; activating changes nothing here.
     */
    void setInputActive(boolean active) {
        if (!active) {
            inputBar.clearText();
        }
    }

    @Override
    public float getPrefWidth() {
        return 600;
    }

}
