package com.telnetia.commons.packets.chat;

/**
 * A chat message to a room; answered with ChatMessageResponse.
 */
public class ChatMessageRequest {
    /**
     * Names the room, as ChatMessageData.roomId does.
     */
    public String roomId;
    public String msg;
}
