package com.telnetia.commons.packets.equip;

/**
 * A hangar action: 1 switch to the hangar whose id is data, 2 buy a hangar. Answered with
 * EquipHangarActionResponse.
 */
public class EquipHangarActionRequest {
    public int actionId;
    /**
     * A hangar id for action 1; action 2's data is not defined here.
     */
    public Object data;
}
