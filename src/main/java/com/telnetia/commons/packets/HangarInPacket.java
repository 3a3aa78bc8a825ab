package com.telnetia.commons.packets;

/**
 * One hangar of the player and the ship it holds.
 */
public class HangarInPacket {
    public int id;
    public boolean activated;
    /**
     * Null when not set; Ship carries only the id.
     */
    public Ship ship;

    public static class Ship {
        public int id;
    }
}
