/*
 * Frame holding the chat window under a title panel. Every open, including a plain open(), goes
 * through setChatVisible, which shows nothing while the map level is below zero; close() hides the
 * chat window after the stage has handled the frame.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public class ChatFrame extends BaseFrame {

    private final ChatWindow chatWindow;

    protected ChatFrame(MainStage stage) {
        super(stage);

        setName("Chat");

        title = new TitlePanel(S.G.CHAT);
        addActor(title);

        chatWindow = new ChatWindow(getGame(), this);
        addActor(chatWindow);
    }

    @Override
    public void close() {
        super.close();
        chatWindow.hide();
    }

    @Override
    public void open() {
        // Routed through setChatVisible so the level check guards every open.
        setChatVisible(true);
    }

    public void setChatVisible(boolean chatVisible) {
        // Below level zero neither the frame nor the chat window is shown.
        if (!WorldScreen.mapController.isLevelZeroOrAbove()) {
            return;
        }

        super.open();
        chatWindow.show(chatVisible);
    }

    public ChatWindow getChatContent() {
        return chatWindow;
    }

    @Override
    public void layout() {
        super.layout();

        chatWindow.setSize(getWidth(), getHeight());

        // setPanelSize adds the panel's own padding, so the title ends up 554 wide (530 + 12 + 12)
        // and centred 35 px left of the frame's centre.
        title.setPanelSize(530f, 0.8f * getHeight());
        title.setPosition(getWidth() / 2 - 35, getHeight() / 2, Align.center);
    }
}
