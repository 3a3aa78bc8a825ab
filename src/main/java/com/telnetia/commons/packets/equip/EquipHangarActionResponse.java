package com.telnetia.commons.packets.equip;

/**
 * Answer to a hangar action.
 */
public class EquipHangarActionResponse {
    /**
     * Status codes are not defined in this class.
     */
    public int status;
}
