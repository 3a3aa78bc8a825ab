package com.telnetia.commons.packets.stats;

/**
 * Clan ranking, each row "points&&&players&&&clan name".
 */
public class ClanStatsResponse {
    /**
     * Each row splits on "&&&" into three fields, name last.
     */
    public String[] clans;
}
