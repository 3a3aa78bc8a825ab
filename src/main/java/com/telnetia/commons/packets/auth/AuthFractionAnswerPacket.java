package com.telnetia.commons.packets.auth;

/**
 * The faction chosen after AuthFractionRequestPacket, 1 to 3; the server then sends AuthAnswerPacket.
 */
public class AuthFractionAnswerPacket {
    /**
     * Expected 1 to 3; this class does not check the range.
     */
    public int fraction;
}
