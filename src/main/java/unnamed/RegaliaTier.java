/*
 * Reward tiers for leaderboard ranks.
 */
package unnamed;

public enum RegaliaTier {
    TOP_1_REGALIA,
    TOP_2_REGALIA,
    TOP_3_REGALIA,
    TOP_10_REGALIA;

    public static RegaliaTier forRank(int rank) {

        // Rank 1 or below, including 0 and negative ranks, gives TOP_1; 2 gives TOP_2; 3 gives
        // TOP_3; 4 to 10 give TOP_10; above 10 gives null.
        if (rank > 10) return null;
        if (rank > 3) return RegaliaTier.TOP_10_REGALIA;
        if (rank > 2) return RegaliaTier.TOP_3_REGALIA;
        if (rank > 1) return RegaliaTier.TOP_2_REGALIA;

        return RegaliaTier.TOP_1_REGALIA;
    }
}
