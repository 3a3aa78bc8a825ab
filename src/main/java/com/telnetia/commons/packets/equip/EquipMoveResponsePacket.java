package com.telnetia.commons.packets.equip;

/**
 * Answer to an EquipActionPacket: the item mounted or taken off.
 */
public class EquipMoveResponsePacket {
    /**
     * Answers EquipActionPacket despite the name; EquipMovePacket is answered by
     * SellItemResponsePacket.
     */
    public int status;
}
