package com.telnetia.commons.packets.equip;

/**
 * Rocket ammunition: ammo of type 2, with the flight speed of its subtype (map units per second;
 * 0 for an unknown subtype).
 */
public class RocketAmmo extends Ammo {
    public int speed;

    /**
     * Leaves subtype and speed 0; only the subtype constructor sets a speed.
     */
    public RocketAmmo() {
        super(2, 0);
    }

    public RocketAmmo(int subtype) {
        super(2, subtype);
        // Subtypes 1, 2, 3 give 1200, 1600, 2000; any other keeps 0.
        switch (subtype) {
            case 1:
                speed = 1200;
                break;
            case 2:
                speed = 1600;
                break;
            case 3:
                speed = 2000;
                break;
        }
    }
}
