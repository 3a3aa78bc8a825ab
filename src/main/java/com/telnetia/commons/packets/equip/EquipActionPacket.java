package com.telnetia.commons.packets.equip;

/**
 * An action on one item of a ship configuration.
 */
public class EquipActionPacket {
    public int config;
    public boolean upgrade;
    public Equipment equipment;
    public boolean replace;
}
