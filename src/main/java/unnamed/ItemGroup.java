/*
 * Bottom-aligned list with one HotkeySlot per provider of a single category, hidden until
 * CategoryPanel.selectCategory shows it. It keeps the selected provider and mirrors it into the
 * shared HotkeyPanel.selectedItem.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;

public class ItemGroup extends VerticalGroup {
    private SkillProvider itemType;

    public ItemGroup(WorldScreen game, CategoryPanel panel, SkillProvider[] items) {
        space(10.0f);
        wrapSpace(10.0f);
        pad(10.0f, 5.0f, 10.0f, 5.0f);
        align(Align.bottom);
        // A null or empty array leaves the group without slots, but it is still created and can be
        // shown as an empty list.
        if (items != null && items.length > 0) {
            for (SkillProvider item : items) {
                addActor(new HotkeySlot(panel, game, this, item));
            }
        }

        // Starts hidden so that only the selected category's group is visible.
        setVisible(false);
    }

    public SkillProvider getItemType() {
        return itemType;
    }

    /**
     * Also writes the shared HotkeyPanel.selectedItem, so passing null clears the global selection as
     * well.
     */
    public void setItemType(SkillProvider itemType) {
        HotkeyPanel.selectedItem.setValue(itemType);
        this.itemType = itemType;
    }
}
