package com.telnetia.commons.packets;

/**
 * A message for the player: a known message id, or the text itself when msgId is not positive.
 */
public class MessageResponsePacket {
    public int msgId;
    /**
     * Read only when msgId is not positive.
     */
    public String msg;
}
