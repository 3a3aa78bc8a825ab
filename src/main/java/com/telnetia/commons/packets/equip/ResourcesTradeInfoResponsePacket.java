package com.telnetia.commons.packets.equip;

/**
 * The player's tradeable resources, in slot order.
 */
public class ResourcesTradeInfoResponsePacket {
    /**
     * Index is the slot, as in ResourcesInfoResponsePacket.resources.
     */
    public ResourceInfo[] resources;
}
