/*
 * Vertically scrolling list with one button per distinct room key. setRooms rebuilds the buttons,
 * using an icon button when the room has an icon and a text button otherwise, and wires each to
 * RoomClickListener. selectRoom releases every toggled button and then toggles the button whose
 * room key matches.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Array;

class RoomList extends FocusScrollPane {
    private Array<BaseButton2> items = new Array<>();
    private VerticalGroup container = new VerticalGroup();
    RoomSelectListener2 listener;

    RoomList() {
        super(null);
        setActor(container);
        container.space(10);
        container.grow();
        // Horizontal scrolling is off; vertical scrolling stays on.
        setScrollingDisabled(true, false);
    }

    void setRooms(Array<ChatRoom> rooms) {
        container.clear();
        // Both are cleared together so items stays in step with the container's children.
        items.clear();
        for (ChatRoom room : rooms) addRoomItem(room);
    }

    private void addRoomItem(ChatRoom room) {
        // Skip rooms that already have a button
        for (BaseButton2 item : items) {
            // Each item is an IconRoomButton or a TextRoomButton, so the RoomHolder cast holds.
            if (((RoomHolder) item).getRoom().getKey().equals(room.getKey())) return;
        }
        BaseButton2 button;
        if (room.getIcon() != null) {
            button = new IconRoomButton(room);
        } else {
            button = new TextRoomButton(room);
        }
        button.addListener(new RoomClickListener(this, room));
        items.add(button);
        container.addActor(button);
    }

    void selectRoom(String key) {
        // Releasing first leaves at most one button toggled; a key with no matching button leaves
        // none toggled.
        for (BaseButton2 item : items) if (item.isToggled()) item.setReleased();
        for (BaseButton2 item : items) {
            if (((RoomHolder) item).getRoom().getKey().equals(key)) item.setToggled();
        }
    }

    @Override public float getMinWidth() {
        // Minimum size is 50x50.
        return 50;
    }

    @Override public float getMinHeight() {
        return 50;
    }
}
