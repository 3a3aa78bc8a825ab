package com.telnetia.commons.packets.quests.missions;

/**
 * A quest action; the type of data depends on actionId. Answered with QuestsActionResponsePacket.
 */
public class QuestsActionRequestPacket {
    public int actionId;
    /**
     * Cast by actionId; the response carries an actionId for reading its data.
     */
    public Object data;
}
