package com.telnetia.commons.packets;

/**
 * Asks what repairing the ship costs; answered with RepairCostResponsePacket.
 */
public class RepairCostRequestPacket {
}
