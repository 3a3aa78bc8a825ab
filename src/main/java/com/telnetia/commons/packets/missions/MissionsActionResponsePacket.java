package com.telnetia.commons.packets.missions;

/**
 * Answer to a star mission action; the type of data depends on actionId.
 */
public class MissionsActionResponsePacket {
    public int actionId;
    /**
     * No status field: any outcome must travel inside data.
     */
    public Object data;
}
