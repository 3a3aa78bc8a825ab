package unnamed;

/**
 * Outcome of a tracking-permission query or request, delivered through CompletionCallback.
 */
public enum TrackingStatus {
    CONFIRMED,
    DENIED,
    NOT_DETERMINED,
    NOT_AVAILABLE,
    LIMITED
}
