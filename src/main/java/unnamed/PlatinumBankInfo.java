package unnamed;

/**
 * The player's platinum bank: the platinum it holds, the most it can hold, and the gold price of
 * buying that platinum out.
 */
public class PlatinumBankInfo {
    private final long current;
    private final long max;
    private final long buyoutPrice;

    /**
     * Values are stored as given, and current is not clamped to max.
     */
    public PlatinumBankInfo(long current, long max, long buyoutPrice) {
        this.current = current;
        this.max = max;
        this.buyoutPrice = buyoutPrice;
    }

    public long getCurrent() {
        return current;
    }

    public long getMax() {
        return max;
    }
}
