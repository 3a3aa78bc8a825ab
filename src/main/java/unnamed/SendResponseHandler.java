/*
 * Handles the server's reply to a sent chat message: a non-zero status shows a failure notice, and
 * in every case the chat scrolls to the bottom.
 */
package unnamed;

import com.telnetia.commons.packets.chat.ChatMessageResponse;

class SendResponseHandler implements PacketReceiver {
    final ChatPanel2 owner;

    SendResponseHandler(ChatPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Object data) {
        ChatMessageResponse response = (ChatMessageResponse) data;
        if (response.status != 0) {
            HudOverlay.showInfo("Can not send message");
        }
        owner.scrollToBottom();
    }
}
