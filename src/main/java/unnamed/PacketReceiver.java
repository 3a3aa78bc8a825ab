package unnamed;

/**
 * Handles a received game packet of the class it was registered for, on the game thread.
 */
public interface PacketReceiver {

    /**
     * The packet's class is exactly the one registered, so casting to it holds.
     */
    void onReceive(Object packet);
}
