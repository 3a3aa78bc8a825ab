package com.telnetia.commons.packets;

/**
 * Selects the rocket type the ship launches, 1 to 3.
 */
public class RocketSelectPacket {
    /**
     * Expected 1 to 3; this class does not check the range.
     */
    public int type;
}
