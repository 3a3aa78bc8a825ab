package com.telnetia.commons.packets.auth;

/**
 * First packet on a new connection: the token the login server gave. The server answers with
 * AuthAnswerPacket, or AuthFractionRequestPacket when the account has no faction yet.
 */
public class AuthRequestPacket {
    /**
     * Token text as the login server gave it, sent unchanged.
     */
    public String token;
}
