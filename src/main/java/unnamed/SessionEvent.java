package unnamed;

/**
 * Posted once the tracking consent step is done, before the session is checked.
 */
public class SessionEvent {
}
