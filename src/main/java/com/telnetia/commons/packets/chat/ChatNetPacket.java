package com.telnetia.commons.packets.chat;

/**
 * Chat history as JSON; synchronize is set when it replaces what the client holds.
 */
public class ChatNetPacket {
    public String json;
    /**
     * When false, the history does not replace what the client holds.
     */
    public boolean synchronize;
}
