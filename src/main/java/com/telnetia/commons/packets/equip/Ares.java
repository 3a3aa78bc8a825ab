package com.telnetia.commons.packets.equip;

/**
 * Drone of type 1.
 */
public class Ares extends Drone {
    /**
     * Type 1 matches the Ares entry in Drone's type list.
     */
    public Ares() {
        super(1);
    }
}
