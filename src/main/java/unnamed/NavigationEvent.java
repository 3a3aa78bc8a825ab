package unnamed;

/**
 * Posted on the event bus when a tab or sub-tab opens; CPanel keys its help button by the id.
 */
public class NavigationEvent {
    /**
     * Fixed at construction, so every subscriber to one post sees the same id.
     */
    private final TabId tabId;

    public NavigationEvent(TabId tabId) {
        this.tabId = tabId;
    }

    public TabId getTabId() {
        return tabId;
    }
}
