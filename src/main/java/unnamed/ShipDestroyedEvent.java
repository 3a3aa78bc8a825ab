package unnamed;

/**
 * Posted on the event bus when the player's ship is destroyed; the control panel then shows its
 * info tab.
 */
public class ShipDestroyedEvent {
}
