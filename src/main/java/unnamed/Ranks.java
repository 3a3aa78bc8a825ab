package unnamed;

/**
 * The battle rank ids, from the lowest to the highest; 0 is no rank (see the K.rank strings).
 */
public class Ranks {

    /**
     * Ids rise with the rank, so comparing ids compares ranks.
     */
    public static final int PRIVATE = 1;
    public static final int SERGEANT = 2;
    public static final int LIEUTENANT = 3;
    public static final int CAPTAIN = 4;
    public static final int MAJOR = 5;
    public static final int COLONEL = 6;
    public static final int MAJOR_GENERAL = 7;
    public static final int COLONEL_GENERAL = 8;
    public static final int GENERAL = 9;
    /**
     * RankConstants.MAX_RANK refers to this one.
     */
    public static final int MARSHAL = 10;

}
