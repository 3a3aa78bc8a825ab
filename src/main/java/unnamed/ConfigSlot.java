package unnamed;

/**
 * The ship's two equipment configurations, numbered as their tabs are labelled.
 */
final class ConfigSlot {
    /**
     * Numbered from 1 to match the tab labels, not from 0 like array indexes.
     */
    static final int FIRST = 1;
    static final int SECOND = 2;
}
