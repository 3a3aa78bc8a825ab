package unnamed;

/**
 * The resource kinds, indexed 0 to 8 as DroneTypes.getRewardClass numbers them, and the bitcoins
 * one unit of each sells for. Refined kinds sell for more than the ones they are refined from.
 */
public final class ItemCount {
    public static final int COUNT = 9;

    /**
     * One price per index, so the length must stay COUNT; index 8 sells for 800.
     */
    private static final long[] PRICES = {10, 15, 20, 30, 60, 90, 150, 400, 800};

    /**
     * The index must be 0 to COUNT - 1.
     */
    public static long getPrice(int index) {
        // An index out of range throws ArrayIndexOutOfBoundsException.
        return PRICES[index];
    }
}
