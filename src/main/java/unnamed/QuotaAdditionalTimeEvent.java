package unnamed;

/**
 * Adds time in milliseconds to the cooldown of the quota of the given kind; with reset, the
 * cooldown starts again now and lasts only the given time.
 */
public class QuotaAdditionalTimeEvent {
    private final QuotaKind type;
    private final long additionalTime;
    private final boolean reset;

    /**
     * Values are stored as given; a zero or negative time is not rejected here.
     */
    public QuotaAdditionalTimeEvent(QuotaKind type, long additionalTime, boolean reset) {
        this.type = type;
        this.additionalTime = additionalTime;
        this.reset = reset;
    }

    public QuotaKind getType() {
        return type;
    }

    public long getAdditionalTime() {
        return additionalTime;
    }

    public boolean isReset() {
        return reset;
    }
}
