package com.telnetia.commons.packets.equip;

/**
 * Drone of type 2.
 */
public class Nimbus extends Drone {
    /**
     * Type 2 matches the Nimbus entry in Drone's type list.
     */
    public Nimbus() {
        super(2);
    }
}
