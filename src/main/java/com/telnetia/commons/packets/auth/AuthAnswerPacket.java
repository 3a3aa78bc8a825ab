package com.telnetia.commons.packets.auth;

/**
 * Answer to the sign-in on the game server; errorMsg tells why it failed.
 */
public class AuthAnswerPacket {
    public boolean success;
    /**
     * Only meaningful when success is false; may be null.
     */
    public String errorMsg;
}
