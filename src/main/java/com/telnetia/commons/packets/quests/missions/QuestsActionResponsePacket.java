package com.telnetia.commons.packets.quests.missions;

/**
 * Answer to a quest action; the type of data depends on actionId.
 */
public class QuestsActionResponsePacket {
    public int actionId;
    /**
     * No status field: any outcome must travel inside data.
     */
    public Object data;
}
