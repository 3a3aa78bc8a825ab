package unnamed;

/**
 * Posted on the event bus when the special offer button is clicked; the control panel then opens
 * the special offer in the store.
 */
public class SobClickedEvent {
}
