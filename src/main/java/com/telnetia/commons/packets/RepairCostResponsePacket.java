package com.telnetia.commons.packets;

/**
 * Platinum price of repairing the ship.
 */
public class RepairCostResponsePacket {
    /**
     * An int price in platinum.
     */
    public int price;
}
