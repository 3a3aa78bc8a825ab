package unnamed;

/**
 * Network activity posted on the event bus.
 */
public enum NetStat {
    /** A packet or API request went to the server. */
    SEND_ACTION_PACKET
}
