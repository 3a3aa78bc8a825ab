package com.telnetia.commons.packets.equip;

/**
 * Moves one item between the ship and the storage: either equipment or a drone is set. Answered
 * with EquipMoveResponsePacket.
 */
public class EquipMovePacket {
    public Equipment equipment;
    public Drone drone;
}
