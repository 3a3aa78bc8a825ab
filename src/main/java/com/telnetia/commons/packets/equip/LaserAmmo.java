package com.telnetia.commons.packets.equip;

/**
 * Laser ammunition: ammo of type 1.
 */
public class LaserAmmo extends Ammo {
    /**
     * Type 1 is laser in Ammo's list; subtype stays 0 here.
     */
    public LaserAmmo() {
        super(1, 0);
    }

    public LaserAmmo(int subtype) {
        super(1, subtype);
    }
}
