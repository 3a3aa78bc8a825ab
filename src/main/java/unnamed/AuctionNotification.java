package unnamed;

/**
 * An auction message pushed by the server in an AuctionNotificationNetPacket: a MessageType code
 * and the text to show.
 */
public class AuctionNotification {
    /**
     * Boxed, so an answer without a status leaves it null rather than 0.
     */
    public Integer status;
    public String text;
}
