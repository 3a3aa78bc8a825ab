package com.telnetia.commons.packets.clan;

/**
 * A clan action; the type of data depends on actionId. Answered with ClanActionResponsePacket.
 */
public class ClanActionRequestPacket {
    /**
     * ClanActionResponsePacket carries an actionId too, which decides how its data is read.
     */
    public int actionId;
    public Object data;
}
