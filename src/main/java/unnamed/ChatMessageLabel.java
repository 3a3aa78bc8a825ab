/*
 * A chat line label that also keeps the room group it was added to; its setBounds override only
 * passes the call on to Label.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

class ChatMessageLabel extends Label {
    final ChatRoomGroup owner;

    ChatMessageLabel(ChatRoomGroup owner, CharSequence text, Label.LabelStyle style) {
        super(text, style);
        this.owner = owner;
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
    }
}
