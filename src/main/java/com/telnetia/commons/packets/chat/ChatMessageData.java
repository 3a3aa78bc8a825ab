package com.telnetia.commons.packets.chat;

/**
 * One chat message, as carried by the chat message game event.
 */
public class ChatMessageData {
    public String roomId;
    public String author;
    public String msg;
    public int status;

    /**
     * Reads the event data: an array of room id, author, message and status.
     */
    public static ChatMessageData parse(Object data) {
        // data must be an Object array of at least four entries, or the casts and indexing throw.
        Object[] fields = (Object[]) data;
        ChatMessageData message = new ChatMessageData();
        message.roomId = (String) fields[0];
        message.author = (String) fields[1];
        message.msg = (String) fields[2];
        // Accepts a number or its text; a decimal form such as 3.0 makes parseInt throw.
        message.status = Integer.parseInt(String.valueOf(fields[3]));
        return message;
    }
}
