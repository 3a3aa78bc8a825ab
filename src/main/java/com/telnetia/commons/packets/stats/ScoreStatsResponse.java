package com.telnetia.commons.packets.stats;

/**
 * Score ranking, each row "points&&&nick".
 */
public class ScoreStatsResponse {
    /**
     * The points come first here, unlike RegularStatsResponse, where the nick leads.
     */
    public String[] top;
}
