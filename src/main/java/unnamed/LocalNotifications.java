package unnamed;

/**
 * Platform hook for local notifications: reminders the system shows while the game is closed.
 */
public interface LocalNotifications {

    /**
     * Shows title and text after delaySeconds; id names the reminder.
     */
    void schedule(String id, String title, String text, long delaySeconds);
}
