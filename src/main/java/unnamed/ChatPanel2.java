/*
 * A collapsible chat panel with a room drop-down at the top, a scroll pane in the middle showing
 * the selected room's message group, and a text input with a send button at the bottom. Enter or a
 * click on the button calls sendMessage, which either runs a local command or sends the text to
 * the selected room. Incoming lines reach the matching room through addMessage, and the view
 * follows new lines only when it was already at the bottom. updateRooms keeps the room list in
 * step with server data. Size and open position are remembered and written to the settings window
 * by dispose.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.telnetia.commons.json.GsonForceNull;
import com.telnetia.commons.packets.chat.ChatMessageResponse;
import com.telnetia.wu.appwu.i18n.S;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;

public class ChatPanel2 extends CollapsiblePanel implements Disposable {
    ScrollPane chatScroll;
    Array<ChatRoomGroup> rooms;
    /**
     * Markup colours that ChatRoomGroup.addMessage puts before each sender: errorColor for type 1,
     * noticeColor for type 2, infoColor for any other type.
     */
    String errorColor = "#fc4646";
    String noticeColor = "#FFF000";
    String infoColor = "#" + Color.SKY;
    private boolean autoScroll = true;
    /**
     * While true, selectRoom does not write the chosen room id to Settings.chatLastRoom.
     */
    private boolean ignoreSelectionSave = true;
    SelectBox roomSelect;
    BracketFreeTextField messageInput;
    ImageButton sendButton;

    ScalableDot topDivider;
    ScalableDot bottomDivider;

    Label.LabelStyle labelStyle;
    ChatRoomGroup selectedRoom;
    private final int maxMessages = 70;

    private long createdTime = Clock.now();
    /**
     * Stays 0 until addMessage first delivers a line to a known room, which stamps it with
     * Clock.now().
     */
    private long firstMessageTime;

    /**
     * May be null; when set, it is kept just outside the panel's bottom-right corner and faded
     * when the panel collapses.
     */
    private Actor attachedActor;
    /**
     * size is the last size given to setSize; position2 is set by setPosition only while the panel
     * is open. dispose saves both into the settings window.
     */
    private Vector2 size = new Vector2();
    private Vector2 position2 = new Vector2();

    public ChatPanel2(Actor attachedActor) {
        super(new ChatSettings("chat"), S.G.CHAT.toUpperCase(), "chat");
        this.attachedActor = attachedActor;

        Skin skin = GameAssets.getSkin("uiskin.json");
        chatScroll = new ScrollPane(null, skin);
        addActor(chatScroll);
        chatScroll.setFadeScrollBars(false);
        ScrollPane.ScrollPaneStyle chatScrollStyle = new ScrollPane.ScrollPaneStyle(chatScroll.getStyle());
        chatScrollStyle.background = new BaseDrawable();
        chatScroll.setStyle(chatScrollStyle);

        topDivider = new ScalableDot();
        addActor(topDivider);
        topDivider.setColor(UiStyles.steelBlue);

        bottomDivider = new ScalableDot();
        addActor(bottomDivider);
        bottomDivider.setColor(UiStyles.steelBlue);

        skin = GameAssets.getSkin("uiskin.json");
        labelStyle = new Label.LabelStyle();
        labelStyle.font = BitmapFontLoader.loadFont("osans12.ttf");

        // The style and its drawables are copied, so the font, colour and padding changes stay local.
        SelectBox.SelectBoxStyle selectBoxStyle = new SelectBox.SelectBoxStyle(GameAssets.getSkin("uiskin.json").get(SelectBox.SelectBoxStyle.class));
        selectBoxStyle.font = BitmapFontLoader.loadFont("osans12.ttf");
        selectBoxStyle.fontColor = Color.SKY;
        selectBoxStyle.background = skin.newDrawable(selectBoxStyle.background);
        selectBoxStyle.background.setTopHeight(3);
        selectBoxStyle.background.setBottomHeight(3);

        // Copied as well; the selection drawable doubles as the list background, so the 5-pixel
        // top and bottom padding set on it applies to both.
        List.ListStyle listStyle = new List.ListStyle(selectBoxStyle.listStyle);
        listStyle.font = BitmapFontLoader.loadFont("osans12.ttf");
        listStyle.fontColorSelected = Color.WHITE;
        listStyle.fontColorUnselected = Color.SKY;
        listStyle.selection = skin.newDrawable(listStyle.selection);
        listStyle.background = listStyle.selection;
        listStyle.background.setTopHeight(5);
        listStyle.background.setBottomHeight(5);
        selectBoxStyle.listStyle = listStyle;
        roomSelect = new SelectBox(selectBoxStyle);
        roomSelect.addListener(new HandCursorListener());
        addActor(roomSelect);

        rooms = new Array<ChatRoomGroup>();

        ChatRoomGroup global = new ChatRoomGroup(this, "glob", S.HUD.CHAT_ROOM_GLOBAL);
        rooms.add(global);

        roomSelect.setItems(rooms);

        roomSelect.addListener(new RoomSelectListener(this));

        // Shows the global room; ignoreSelectionSave is still true here, so this choice is not
        // stored.
        selectRoomById("glob");

        TextField.TextFieldStyle style = GameAssets.getSkin("uiskin.json").get(TextField.TextFieldStyle.class);

        TextField.TextFieldStyle chatInputStyle = new TextField.TextFieldStyle(style);
        chatInputStyle.font = BitmapFontLoader.loadFont("osans12.ttf");
        chatInputStyle.background = new InputBackground(this);

        messageInput = new BracketFreeTextField("", chatInputStyle);

        addActor(messageInput);
        messageInput.addListener(new HandCursorListener());
        messageInput.setMaxLength(190);
        messageInput.addListener(new InputKeyListener(this));
        messageInput.setNextEnabled(false);

        ImageButton.ImageButtonStyle buttonStyle = new ImageButton.ImageButtonStyle();
        // Each button state gets its own Sprite because the tint is kept on the sprite; a shared
        // sprite would give every state the last colour set.
        Sprite sprite = new Sprite(GameAssets.getTexture("icons/send.png"));
        sprite.setColor(Color.SKY);
        buttonStyle.imageUp = new SpriteDrawable(sprite);

        sprite = new Sprite(GameAssets.getTexture("icons/send.png"));
        sprite.setColor(0.3828125f, 0.76171875f, 0.9375f, 1);
        buttonStyle.imageOver = new SpriteDrawable(sprite);

        sprite = new Sprite(GameAssets.getTexture("icons/send.png"));
        sprite.setColor(0.63671875f, 0.2578125f, 0.2578125f, 1);
        buttonStyle.imageDown = new SpriteDrawable(sprite);
        sendButton = new ImageButton(buttonStyle);
        sendButton.addListener(new HandCursorListener());
        sendButton.setSize(messageInput.getHeight(), messageInput.getHeight());

        addActor(sendButton);
        sendButton.addListener(new SendClickListener(this));

        chatScroll.scrollTo(0, 0, 0, 0);

        // Restores the saved position, passed with Align.center, and the saved size from the
        // settings window.
        setAlignedPosition(((ChatSettings) getWindow()).xPos.getValue(), ((ChatSettings) getWindow()).yPos.getValue(), Align.center);
        setSavedSize(((ChatSettings) getWindow()).panelWidth.getValue(), ((ChatSettings) getWindow()).panelHeight.getValue());
    }

    /**
     * Lays the parts out from top to bottom: the drop-down 5 pixels in at the top, a divider under
     * it, the scroll pane in the gap, a divider over the input, and the input and send button on
     * the bottom edge. The scroll pane is 8 pixels shorter than that gap and starts 5 above the
     * input; with the drop-down's bottom at 180 and the input's top at 24, it is 148 high at y 29.
     */
    @Override
    public void setSize(float width, float height) {
        float lastHeight = getHeight();
        super.setSize(width, height);

        topDivider.setSize(getBodyWidth() - 5, 1);
        bottomDivider.setSize(getBodyWidth() - 5, 1);

        roomSelect.setWidth(getBodyWidth() - 25);
        messageInput.setWidth(getBodyWidth() - 25);

        roomSelect.setPosition(5, getHeight(), Align.topLeft);
        messageInput.setPosition(0, 0, Align.bottomLeft);
        topDivider.setPosition(roomSelect.getX(Align.left), roomSelect.getY(Align.bottom), Align.topLeft);
        bottomDivider.setPosition(messageInput.getX(Align.right), messageInput.getY(Align.top), Align.bottomRight);
        float scrollWidth = getBodyWidth() - 5;
        float scrollHeight = roomSelect.getY(Align.bottom) - messageInput.getY(Align.top) - 8;
        chatScroll.setSize(scrollWidth, scrollHeight);
        chatScroll.setPosition(5, messageInput.getY(Align.top) + 5, Align.bottomLeft);

        sendButton.setPosition(getBodyWidth(), 0, Align.bottomRight);
        // Every room takes the visible width, not only the shown one, so its labels already wrap
        // correctly when it is selected later.
        for (ChatRoomGroup room : rooms) {
            room.setWidth(getMessageWidth());
        }

        size.set(width, height);
        // The y passed on is lowered by the height change; growing from 200 to 250 high passes
        // getY() minus 50.
        setAlignedPosition(getX(), getY() - (getHeight() - lastHeight), Align.center);
    }


    /**
     * position2 treats (x, y) as the centre: with width 250, height 200 and (300, 400) it becomes
     * (175, 500), the top-left corner. A position set while the panel is not open is not
     * remembered. The attached actor's top-left goes to x plus half the width plus 4 and y minus
     * half the height minus 4, which is (429, 296) in the same example.
     */
    @Override
    public void setPosition(float x, float y, int alignment) {
        super.setPosition(x, y, alignment);
        if (isOpen()) {
            position2.set(x - getWidth() / 2, y + getHeight() / 2);
        }
        if (attachedActor != null) {
            attachedActor.setPosition(x + getWidth() / 2 + 4, y - getHeight() /2 - 4, Align.topLeft);
        }
    }

    private float getMessageWidth() {
        return chatScroll.getWidth() - chatScroll.getScrollBarWidth();
    }

    /**
     * Input that is blank after trimming does nothing. Otherwise the field is cleared first, so a
     * command clears it too, and a command runs locally without being sent. Chat text goes to the
     * selected room's id and is passed to the spendEvents event. Every send also registers a new
     * SendResponseHandler for the reply.
     */
    final void sendMessage() {
        String message = messageInput.getText().trim();
        if (message.length() > 0) {
            messageInput.setText("");
            ChatRoomGroup room = (ChatRoomGroup) roomSelect.getSelected();

            if (WorldScreen.effectsManager.isCommand(message)) {
                WorldScreen.effectsManager.runCommand(message);
                return;
            }

            ActionSender.sendChatMessage(room.getRoomId(), message);

            WorldScreen.cameraController.events.spendEvents.fire(message);

            AppContext.network.addPacketListener(ChatMessageResponse.class, new SendResponseHandler(this));
        }
    }

    /**
     * Each [ in the message is doubled, which is the markup escape for a literal bracket, so
     * message text cannot open colour tags. Lines for an unknown room id are dropped. autoScroll
     * is decided before the label is added. A visual percentage above 0.98, a NaN percentage (x !=
     * x holds only for NaN), or a scroll amount already at its maximum counts as being at the
     * bottom. A value of 0.5 does not, so a reader who has scrolled up stays where they are.
     */
    public void addMessage(String roomId, String sender, String message, int type) {
        String safeMessage = message.replaceAll("\\[", "[[");
        ChatRoomGroup room = null;
        for (ChatRoomGroup r : rooms) {
            if (r.getRoomId().equals(roomId)) {
                room = r;
                break;
            }
        }
        if (room == null) {
            return;
        }

        if (firstMessageTime == 0) {
            firstMessageTime = Clock.now();
        }

        float scrollPercentY = chatScroll.getVisualScrollPercentY();
        boolean dragging = scrollPercentY == 1 || scrollPercentY != scrollPercentY;
        autoScroll = scrollPercentY > 0.98 || scrollPercentY != scrollPercentY;

        if (chatScroll.getScrollY() == chatScroll.getMaxY()) {
            autoScroll = true;
        }
        room.addMessage(sender, safeMessage, type);
        // Both layouts run before the scroll so that the new label's height is already part of the
        // scroll range.
        room.layout();
        chatScroll.layout();
        if (autoScroll) {
            scrollToBottom();
        }
    }

    /**
     * A null RoomData deletes the room. Otherwise the room is created or updated, and a null title
     * or order keeps the old value. With removeMissing, rooms whose id is not a key are
     * dropped first. Rooms end sorted by order.
     */
    public void updateRooms(Map<String, GsonForceNull<RoomData>> rooms, boolean removeMissing) {
        // removeMissing matches ids exactly, a null entry below matches them ignoring case, and
        // updates match exactly. So a null for "Trade" removes "trade", but data for "Trade" adds
        // a second room next to "trade".
        if (removeMissing) {
            removeMissingRooms(rooms);
        }
        for (Map.Entry<String, GsonForceNull<RoomData>> entry : rooms.entrySet()) {
            String code = entry.getKey();
            RoomData info = entry.getValue().value;
            if (info == null) {
                for (Iterator<ChatRoomGroup> iterator = this.rooms.iterator(); iterator.hasNext(); ) {
                    ChatRoomGroup room = iterator.next();
                    if (room.getRoomId().equalsIgnoreCase(code)) {
                        iterator.remove();
                    }
                }
                continue;
            }
            String name = info.title;
            ChatRoomGroup room = null;
            for (ChatRoomGroup r : this.rooms) {
                if (r.getRoomId().equals(code)) {
                    room = r;
                    break;
                }
            }
            if (room == null) {
                // A new room takes the title as its name and shows it as its first notice line.
                room = new ChatRoomGroup(this, code, name);
                this.rooms.add(room);
            }
            if (info.title != null) {
                room.setName(info.title);
            }
            if (info.order != null) {
                room.setSortOrder(info.order);
            }
        }
        // Sorts by ChatRoomGroup.compareTo, which is ascending sortOrder with a missing order
        // counted as 0, then refills the drop-down.
        this.rooms.sort();
        roomSelect.setItems(this.rooms);
    }

    private void removeMissingRooms(Map<String, GsonForceNull<RoomData>> rooms) {
        for (Iterator<ChatRoomGroup> iterator = this.rooms.iterator(); iterator.hasNext(); ) {
            ChatRoomGroup room = iterator.next();
            if (!rooms.containsKey(room.getRoomId())) {
                iterator.remove();
            }
        }
    }

    private void selectRoomById(String roomId) {
        for (ChatRoomGroup room : rooms) {
            if (room.getRoomId().equals(roomId)) {
                selectRoom(room);
                return;
            }
        }
    }

    /**
     * Selecting the room already shown returns at once. Otherwise the room becomes the drop-down
     * choice and the scroll content, is laid out, and is scrolled to its newest line. selectedRoom
     * is assigned last.
     */
    void selectRoom(ChatRoomGroup selected) {
        if (selectedRoom == selected) {
            return;
        }
        if (!ignoreSelectionSave) {
            Settings.chatLastRoom.setValue(selected.roomId);
        }
        roomSelect.setSelected(selected);
        chatScroll.setWidget(selected);
        chatScroll.layout();
        scrollToBottom();
        selectedRoom = selected;
    }


    /**
     * Asks the pane to show a 10 by 10 area at the content's bottom-left corner; because y grows
     * upward, that is where the newest line sits.
     */
    public void scrollToBottom() {
        chatScroll.scrollTo(0, 0, 10, 10);
    }

    @Override
    public void animateCollapse(boolean instant) {
        super.animateCollapse(instant);
        if (attachedActor != null) {
            // Fades the attached actor out with the panel: at once, or over 0.5 s.
            attachedActor.addAction(Actions.alpha(0, instant? 0: 0.5f));
        }
    }

    @Override
    public void expand() {
        super.expand();
        if (attachedActor != null) {
            attachedActor.setPosition(getX() + getWidth() / 2 + 4, getY() - getHeight() /2 - 4, Align.topLeft);
        }
    }

    /**
     * Writes the remembered position and size into the settings window. If setEntry throws, the
     * error is logged and save still runs.
     */
    @Override
    public void dispose() {
        ((ChatSettings)getWindow()).xPos.setValue(position2.x);
        ((ChatSettings)getWindow()).yPos.setValue(position2.y);
        ((ChatSettings)getWindow()).panelWidth.setValue(size.x);
        ((ChatSettings)getWindow()).panelHeight.setValue(size.y);

        try {
            Settings.hudPrefs.setEntry(getWindow());
        } catch (JSONException e) {
            AppContext.logError("Unable to save preferences JSON!" + System.lineSeparator() + e.getMessage());
        }
        Settings.hudPrefs.save();
    }
}
