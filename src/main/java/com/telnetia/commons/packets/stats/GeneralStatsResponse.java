package com.telnetia.commons.packets.stats;

/**
 * The player's rank and score, faction scores and members indexed by faction (1 to 3), and the
 * top players, each "faction&&&rank&&&score&&&name".
 */
public class GeneralStatsResponse {
    public int rank;
    public int score;
    public int nextRank;
    public int nextRankScore;
    public int[] fractsScore;
    public int[] fractsPlayers;
    /**
     * Each row splits on "&&&" into faction, rank, score and name, in that order.
     */
    public String[] topPlayers;
}
