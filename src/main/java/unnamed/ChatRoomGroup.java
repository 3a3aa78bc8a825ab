/*
 * Holds one chat room's lines as wrapped markup labels in a VerticalGroup, together with the
 * room's id, display name and optional sort order. ChatPanel2 feeds it through addMessage, shows
 * it in its scroll pane, and sorts and lists rooms through compareTo and toString.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.telnetia.wu.appwu.i18n.S;

class ChatRoomGroup extends VerticalGroup implements Comparable {
    String roomId;
    String roomName;

    Integer sortOrder;
    final ChatPanel2 owner;

    ChatRoomGroup(ChatPanel2 owner, String roomId, String roomName) {
        this.owner = owner;
        this.roomId = roomId;
        this.roomName = roomName;
        grow();
        bottom();
        left();
        addMessage(S.G.SYSTEM, roomName, 2);
        wrap(false);
    }

    @Override
    public void setName(String name) {
        roomName = name;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    // type: 1 = error, 2 = notice, anything else = info
    public void addMessage(String sender, String message, int type) {
        Array<Actor> children = getChildren();
        // Drops the oldest label once 70 are held, so after the new one is added the group still
        // holds at most 70; the opening notice is the first to go.
        if (children.size >= 70) {
            children.get(0).remove();
        }
        String color;
        if (type == 1) {
            color = owner.errorColor;
        } else
        if (type == 2) {
            color = owner.noticeColor;
        } else {
            color = owner.infoColor;
        }

        if (type == 2) {
            // Only a notice whose whole text is "&&W" is swapped for the localized welcome text.
            if (message.equals("&&W")) {
                message = S.HUD.CHAT_WELCOME_MESSAGE;
            }
        }

        // Inserts a space after every run of 18 non-space characters so wrapping can break long
        // words; 20 letters become 18, a space, then 2. The inserted space is stepped over, and
        // length grows to match the longer string.
        int counter = 0;
        int maxLength = 18;
        int length = message.length();
        for (int i = 0; i < length; i++) {
            char c = message.charAt(i);
            char space = ' ';
            if (c == space) {
                counter = 0;
            } else if (counter == maxLength) {
                message = message.substring(0, i) + space + message.substring(i, length);
                counter = 0;
                length++;
            } else {
                counter++;
            }
        }

        // The closing [] ends the colour, so only the sender is tinted and the text keeps the
        // label's own colour.
        String text = "[" + color + "]" + sender + ":[] " + message;

        Label label = new ChatMessageLabel(this, text, owner.labelStyle);
        // markupEnabled lives on font data shared through owner.labelStyle, so it applies to every
        // label using that font.
        label.getStyle().font.getData().markupEnabled = true;
        label.setWrap(true);
        label.setAlignment(Align.left);
        addActor(label);
    }

    @Override
    public String toString() {
        // The drop-down shows each room through toString, so room names appear indented by two
        // spaces.
        return "  " + roomName;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Ascending by sortOrder; a group without one counts as 0, the order ChatRoomManager gives the
     * global room.
     */
    public int compareSortOrder(ChatRoomGroup group) {
        int order = sortOrder == null ? 0 : sortOrder;
        int other = group.getSortOrder() == null ? 0 : group.getSortOrder();
        return Integer.compare(order, other);
    }

    @Override
    public int compareTo(Object o) {
        return compareSortOrder((ChatRoomGroup) o);
    }
}
