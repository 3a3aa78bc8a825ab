package com.telnetia.commons.packets.stats;

/**
 * Rows of a ranking, each "nick&&&points".
 */
public class RegularStatsResponse {
    /**
     * The nick comes first here, unlike ScoreStatsResponse, where the points lead.
     */
    public String[] stats;
}
