package com.telnetia.commons.packets.clan;

/**
 * Answer to a clan action; the type of data depends on actionId.
 */
public class ClanActionResponsePacket {
    public int actionId;
    /**
     * Read together with actionId; status codes are not defined here.
     */
    public int status;
    public Object data;
}
