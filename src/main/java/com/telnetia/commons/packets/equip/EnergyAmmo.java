package com.telnetia.commons.packets.equip;

/**
 * Energy ammunition: ammo of type 3.
 */
public class EnergyAmmo extends Ammo {
    /**
     * Type 3 is energy in Ammo's list; subtype stays 0 here.
     */
    public EnergyAmmo() {
        super(3, 0);
    }

    public EnergyAmmo(int subtype) {
        super(3, subtype);
    }
}
