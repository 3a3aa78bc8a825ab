package com.telnetia.commons.packets.equip;

/**
 * Answer to selling an item; 0 when sold.
 */
public class SellItemResponsePacket {
    /**
     * Codes other than 0 are not defined in this class.
     */
    public int status;
}
