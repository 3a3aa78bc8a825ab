package com.telnetia.commons.packets.equip;

/**
 * A resource action: 0 info, 1 refine, 2 enrich, 3 trade info, 4 sell. data is null or an int[]
 * of the action's arguments.
 */
public class ResourcesActionRequestPacket {
    public int actionId;
    /**
     * Null for actions without arguments, else an int array in the action's order.
     */
    public Object data;
}
