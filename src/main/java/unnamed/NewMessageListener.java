package unnamed;

/** A basic listener to subscribe messages */
interface NewMessageListener {
    /**
     * Called once for each message added to a room, after it is stored.
     */
    void onNewMessage(ChatMessage message);
}
