/*
 * Popup that hosts a ChatPanel. It forwards messages, room data and send requests to the panel,
 * sizes and centers the panel on each layout, and turns the panel's input on when shown and off
 * when hidden.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.json.GsonForceNull;

import java.util.Map;

public class ChatWindow extends FocusPopup {
    private WorldScreen context;
    private ChatPanel chatView;

    public ChatWindow(WorldScreen context, ChatFrame chatFrame) {
        super(chatFrame);
        this.context = context;
        chatView = new ChatPanel(this);
        addActor(chatView);
        setFocusTarget(chatView.getInputActor());
    }

    @Override
    public void act(float delta) {
        // Actions and children are not advanced while the window is hidden.
        if (isVisible()) {
            super.act(delta);
        }
    }

    public void addMessage(String prefix, String channel, String message, int senderId, boolean star) {
        chatView.onChatMessage(prefix, channel, message, senderId, star);
    }

    public void updateRooms(Map<String, GsonForceNull<RoomData>> roomDataMap, boolean replayLastSelected) {
        chatView.setChannels(roomDataMap, replayLastSelected);
    }

    /**
     * Sends what is typed in the chat input, as its send button does.
     */
    public void sendMessage() {
        chatView.sendMessage();
    }

    @Override
    public void layout() {
        super.layout();
        float desiredWidth = chatView.getPrefWidth();
        // Height is 80% of the window but never below the panel's minimum: a 600 px window gives
        // 480, raised to 500 if that is the minimum. Size and center are cast to int so the panel
        // sits on whole pixels.
        float desiredHeight = getHeight() * 0.8f;
        if (desiredHeight < chatView.getMinHeight()) {
            desiredHeight = chatView.getMinHeight();
        }
        chatView.setSize((int) desiredWidth, (int) desiredHeight);
        chatView.setPosition((int) (getWidth() / 2), (int) (getHeight() / 2), Align.center);
    }

    @Override
    public void show(boolean animated) {
        super.show(animated);
        chatView.setInputActive(true);
    }

    @Override
    public void hide() {
        super.hide();
        chatView.setInputActive(false);
    }

    WorldScreen getContext() {
        return context;
    }
}
