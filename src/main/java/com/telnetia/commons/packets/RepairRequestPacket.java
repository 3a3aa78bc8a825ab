package com.telnetia.commons.packets;

/**
 * Repairs the destroyed ship; answered with RepairResponsePacket.
 */
public class RepairRequestPacket {
}
