package com.telnetia.commons.packets.equip;

import com.telnetia.commons.packets.HangarInPacket;

/**
 * The equipment of one ship configuration: slot counts, what is mounted, the drones, the stored
 * equipment, and the hangars with the price of a new one (negative when none can be bought).
 */
public class EquipResponsePacket {
    public int laserSlots;
    public int genSlots;
    public int extSlots;
    public Equipment[] onShip;
    public Drone[] drones;
    public Equipment[] equip;
    public HangarInPacket[] hangars;
    /**
     * Test for a negative value before offering a purchase; negative means no hangar can be
     * bought.
     */
    public int hangarPrice;
}
