package com.telnetia.commons.packets.equip;

/**
 * An action on one item of a ship configuration: upgrade is set for a mounted item, taken off to
 * the storage, and not for a stored one, mounted; replace is set in the drones' tab. Answered with
 * EquipMoveResponsePacket.
 */
public class EquipActionPacket {
    /**
     * Selects the ship configuration, as EquipRequestPacket.config does.
     */
    public int config;
    public boolean upgrade;
    public Equipment equipment;
    public boolean replace;
}
