package unnamed;

/**
 * MAX_RANK follows Ranks.MARSHAL, so a higher rank means changing the reference here.
 */
public class RankConstants {

    /**
     * The highest battle rank; a player holding it has no next rank to reach.
     */
    public static final int MAX_RANK = Ranks.MARSHAL;

}
