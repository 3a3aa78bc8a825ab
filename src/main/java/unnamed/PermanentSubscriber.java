package unnamed;

/**
 * Marks an event subscriber that EventBusManager.unregisterAll leaves registered.
 */
public interface PermanentSubscriber {
}
