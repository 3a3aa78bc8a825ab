/*
 * A change listener on the room drop-down that shows the newly selected room by passing it to the
 * panel's selectRoom.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

class RoomSelectListener extends ChangeListener {
    final ChatPanel2 owner;

    RoomSelectListener(ChatPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        owner.selectRoom((ChatRoomGroup) owner.roomSelect.getSelected());
    }
}
