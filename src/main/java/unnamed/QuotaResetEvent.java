package unnamed;

/**
 * Resets the stored state of the quota of the given kind.
 */
public class QuotaResetEvent {
    private final QuotaKind type;

    public QuotaResetEvent(QuotaKind type) {
        // The kind is stored as given; null is not rejected.
        this.type = type;
    }

    public QuotaKind getType() {
        return type;
    }
}
