package com.telnetia.commons.packets.stats;

/**
 * Players online, each row "shipType&&&name".
 */
public class OnlineStatsResponse {
    /**
     * Each row splits on "&&&": ship type first, then the name.
     */
    public String[] online;
}
