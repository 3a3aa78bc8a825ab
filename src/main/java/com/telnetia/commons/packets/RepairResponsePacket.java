package com.telnetia.commons.packets;

/**
 * Answer to a ship repair: 0 repaired, 1 not enough money.
 */
public class RepairResponsePacket {
    /**
     * Codes other than 0 and 1 are not defined here.
     */
    public int status;
}
