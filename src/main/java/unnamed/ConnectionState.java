package unnamed;

/**
 * Changes of the game server connection, posted on the event bus on the game thread.
 */
public enum ConnectionState {
    /**
     * The connection is made; sign-in has been sent but not yet answered.
     */
    CONNECTED,
    /** The server closed the connection or it was lost. */
    DISCONNECTED,
    /** The client closed the connection itself (NetworkImpl.disconnect). */
    FORCED_DISCONNECTED,
    /** The connect attempt to the selected server failed. */
    UNABLE_TO_CONNECT
}
