package com.telnetia.commons.packets.equip;

/**
 * Sells one item (the equipment window's sell button): either equipment or a drone is set.
 * Answered with SellItemResponsePacket.
 */
public class EquipMovePacket {
    /**
     * Set exactly one of equipment and drone; the other stays null.
     */
    public Equipment equipment;
    public Drone drone;
}
