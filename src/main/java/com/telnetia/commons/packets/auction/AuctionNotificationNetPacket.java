package com.telnetia.commons.packets.auction;

/**
 * An auction notification pushed by the server, as JSON.
 */
public class AuctionNotificationNetPacket {
    /**
     * Raw JSON text; this class does not parse it.
     */
    public String json;
}
