package unnamed;

/**
 * The four weapon rank ids, each with its region in the ranks atlas.
 */
public class WeaponRanks {

    /**
     * Rank ids start at 1, not 0.
     */
    public static final int RANK_1 = 1;
    public static final int RANK_2 = 2;
    public static final int RANK_3 = 3;
    public static final int RANK_4 = 4;

}
