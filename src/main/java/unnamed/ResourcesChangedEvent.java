package unnamed;

/**
 * Posted on the event bus when one of the player's currencies changes.
 */
public class ResourcesChangedEvent {
}
