package unnamed;

/**
 * Desktop default: the desktop has no local notifications, so nothing is scheduled.
 */
public class NoLocalNotifications implements LocalNotifications {

    /**
     * Every call does nothing, whatever the id, texts or delay.
     */
    @Override
    public void schedule(String id, String title, String text, long delaySeconds) {
    }
}
