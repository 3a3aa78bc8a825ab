package com.telnetia.commons.packets.missions;

/**
 * A star mission action; the type of data depends on actionId. Answered with
 * MissionsActionResponsePacket.
 */
public class MissionsActionRequestPacket {
    public int actionId;
    /**
     * Cast by actionId; the response carries an actionId for reading its data.
     */
    public Object data;
}
