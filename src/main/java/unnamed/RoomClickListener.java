/*
 * Passes a click on a room button to the owning RoomList's selection listener, along with the
 * room, when a listener is set.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class RoomClickListener extends ClickListener {
    final ChatRoom room;
    final RoomList list;
    RoomClickListener(RoomList list, ChatRoom room) {
        this.list = list;
        this.room = room;
    }

    @Override public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // The listener is read at click time, so one set after the button was built still receives
        // clicks.
        if (list.listener != null) list.listener.onRoomSelect(room);
    }
}
