package com.telnetia.commons.packets.chat;

/**
 * Answer to a sent chat message; 0 when it was sent.
 */
public class ChatMessageResponse {
    /**
     * Codes other than 0 are not defined here.
     */
    public int status;
}
