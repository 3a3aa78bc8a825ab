package com.telnetia.commons.packets.equip;

/**
 * A drone: its type (1 Ares, 2 Nimbus), equipment slots with what they hold, and its cover.
 */
public class Drone {
    public int type;
    public int slots;
    public Equipment[] equip;
    public DroneCover cover;

    public Drone() {
    }

    /**
     * Protected: Ares and Nimbus fix the type; the no-arg constructor leaves it 0.
     */
    protected Drone(int type) {
        this.type = type;
    }
}
