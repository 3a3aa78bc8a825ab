package com.telnetia.commons.packets.stats;

/**
 * Asks for one statistics page: 1 general, 2 scores, 5 clans, 6 players online, 7 destructions,
 * 8 battle ranks. Each is answered with its own response packet.
 */
public class StatsRequestPacket {
    /**
     * Set by ActionSender.requestStats, which takes the same type numbers.
     */
    public int type;
}
