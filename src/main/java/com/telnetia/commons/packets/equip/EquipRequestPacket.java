package com.telnetia.commons.packets.equip;

/**
 * Asks for the equipment of one ship configuration; answered with EquipResponsePacket.
 */
public class EquipRequestPacket {
    /**
     * The configuration to fetch; EquipActionPacket.config names configurations the same way.
     */
    public int config;
}
