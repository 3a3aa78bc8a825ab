/*
 * A titled group of store items that StoreLoader builds from one server group, with an icon key
 * derived from the group id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StoreGroup {
    private final String id;
    private final String title;
    private final String iconKey;
    private final List<StoreItem> items = new ArrayList<>();

    StoreGroup(String id, String title) {
        this.id = id;
        this.title = title;
        // For example, id "gold" gives the icon key "icon_group_gold".
        this.iconKey = "icon_group_" + id;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIconKey() {
        return iconKey;
    }

    public void addItem(StoreItem item) {
        items.add(item);
    }

    /**
     * Returns the internal list itself, so callers that change it change the group.
     */
    public List<StoreItem> getItems() {
        return items;
    }
}
