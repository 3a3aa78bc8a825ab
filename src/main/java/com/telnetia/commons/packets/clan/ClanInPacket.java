package com.telnetia.commons.packets.clan;

/**
 * A clan's tag and name.
 */
public class ClanInPacket {
    /**
     * Both are plain text, null when not set.
     */
    public String tag;
    public String name;
}
