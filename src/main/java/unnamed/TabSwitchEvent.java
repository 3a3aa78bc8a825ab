package unnamed;

/**
 * Posted on the event bus to open a control panel tab: the tab at tabIndex, or with an item key
 * the store tab on that item.
 */
public class TabSwitchEvent {
    private final int tabIndex;
    private final String item;

    public TabSwitchEvent(int tabIndex, String item) {
        this.tabIndex = tabIndex;
        // A null item means no store item; the tab at tabIndex is opened.
        this.item = item;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public String getItem() {
        return item;
    }
}
