package unnamed;

/**
 * Tells whether a process runs on this machine, each platform listing processes its own way.
 */
abstract class ChatSender {

    /**
     * Whether a running process's name contains processName.
     */
    abstract boolean shouldSend(String processName);
}
