/*
 * Keeps a room's messages in an Array capped at 100 pooled ChatMessages, dropping the oldest when
 * it is full. Each added message is pushed to the single listener, if one is set, after it is
 * appended. Rooms sort by order, with an unset order counted as 0.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;
import com.telnetia.wu.appwu.i18n.S;

/** A basic room with a title, messages and optionally an icon;
 * uses string key as an associative identifier */
class ChatRoom implements Comparable {
    private final Array<ChatMessage> messages = new Array<>(100);
    private final String key;
    private String title = "Unknown", icon;
    /**
     * A boxed Integer that stays null until setOrder, so getOrder throws NullPointerException until
     * it is set; comparisons count it as 0.
     */
    private Integer order;
    NewMessageListener listener;

    ChatRoom(String key) {
        this.key = key;
    }

    void addSystemMessage() {
        // The room title becomes a type-2 message from the system sender, marked not fresh so it
        // is not flashed.
        addMessage(S.G.SYSTEM, title, 2).fresh = false;
    }

    ChatMessage addMessage(String sender, String text, int color) {
        // Example: the 101st add frees the message at index 0 back to Pools and removes it,
        // keeping the size at 100.
        if (messages.size >= 100) {
            Pools.free(messages.get(0));
            messages.removeIndex(0);
        }
        // A pooled message may be reused, and its reset clears nothing, so each field is
        // overwritten below.
        ChatMessage message = Pools.obtain(ChatMessage.class);
        message.sender = sender;
        message.text = text;
        // The color argument becomes type, which ChatLabel reads as 1 for error and 2 for
        // highlight.
        message.type = color;
        message.fresh = true;
        messages.add(message);
        // Notifying after the append means the subscriber sees the message already in getMessages.
        if (listener != null) listener.onNewMessage(message);
        return message;
    }

    Array<ChatMessage> getMessages() {
        return messages;
    }

    public String getKey() {
        return key;
    }

    String getTitle() {
        return title;
    }

    void setTitle(String title) {
        this.title = title;
    }

    public int getOrder() {
        return order;
    }
    public void setOrder(int order) {
        this.order = order;
    }
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int compareByOrder(ChatRoom other) {
        // Example: rooms with order 5 and with no order compare as 5 against 0, which gives a
        // positive result.
        return Integer.compare(order == null ? 0 : order, other.order == null ? 0 : other.order);
    }

    @Override public String toString() {
        return "  " + getTitle();
    }

    @Override public int compareTo(Object o) {
        // Casts, so comparing with a non-ChatRoom throws ClassCastException.
        return compareByOrder((ChatRoom) o);
    }
}
