/*
 * Shows one ChatRoom's messages newest-first in a scrolling column of at most 70 pooled rows.
 * setRoom subscribes through the room's single listener field, detaching the previous room, and
 * replays the stored messages. Later messages arrive through addLine. Rows come from a
 * ChatLinePool, and the oldest row is recycled once the cap is reached.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pool;

/** Displays chatMessages as single-line items in a column */
class ChatPanel3 extends EmptyWidgetGroup {
    private Actor header; private ScrollPane scrollPane;
    private VerticalGroup messageGroup; private Pool<ChatLine> linePool = new ChatLinePool();
    /**
     * The listener is held in a field so that the same instance is attached to every room.
     */
    private ChatRoom room; private NewMessageListener listener = this::addLine;
    ChatPanel3() {
        addActor(header = new GrayOverlay());

        messageGroup = new VerticalGroup();
        messageGroup.left(); messageGroup.wrap(false); messageGroup.columnLeft();
        messageGroup.grow(); messageGroup.space(1);
        addActor(scrollPane = new FocusScrollPane(messageGroup));
    }

    void setRoom(ChatRoom room) {
        messageGroup.clear();
        // Detaches the old room so its new messages stop reaching this panel.
        if (this.room != null) this.room.listener = null;
        this.room = room;
        // room must be non-null; a null room throws here.
        room.listener = listener;
        for (ChatMessage message : room.getMessages()) addLine(message);
    }

    boolean hasRoom() {
        return room != null;
    }

    private void addLine(ChatMessage message) {
        // New rows go in at index 0, so the last child is the oldest. At 70 rows it is freed to
        // the pool and removed before the new row is added.
        if (messageGroup.getChildren().size >= 70) {
            int last = messageGroup.getChildren().size - 1;
            ChatLine line = (ChatLine) messageGroup.getChild(last);
            linePool.free(line);
            messageGroup.getChild(last).remove();
        }
        ChatLine line = linePool.obtain();
        line.setMessage(message);
        messageGroup.addActorAt(0, line);
        // Lays out at once so the scroll pane sees the new content height.
        messageGroup.layout(); scrollPane.layout();
    }

    @Override public void layout() {
        super.layout();
        // Example: a 300x200 panel gives a 280x180 scroll pane centered in it, leaving a 10 px
        // margin on each side.
        scrollPane.setSize(getWidth() - 20, getHeight() - 20);
        scrollPane.setPosition(getWidth()/2, getHeight()/2, Align.center);
    }
}
