package com.telnetia.commons.packets.equip;

/**
 * Answer to moving equipment.
 */
public class EquipMoveResponsePacket {
    public int status;
}
