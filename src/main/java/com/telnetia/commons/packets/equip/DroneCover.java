package com.telnetia.commons.packets.equip;

/**
 * A drone cover: equipment of type 5.
 */
public class DroneCover extends Equipment {
    /**
     * Type 5 is the drone cover type in Equipment's list; subtype stays 0 here.
     */
    public DroneCover() {
        super(5, 0);
    }

    public DroneCover(int subtype) {
        super(5, subtype);
    }
}
