package unnamed;

/**
 * Posted on the event bus when the space taken by the on-screen keyboard changes, so panels that
 * keep clear of it lay out again.
 */
public class LayoutRefreshEvent {
}
