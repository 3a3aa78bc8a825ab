/*
 * Category slot with a tinted icon scaled within a 100 by 100 slot. Activating it selects its
 * category in the shared selection and shows the slot. Each frame it hides the slot while another
 * category is selected.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;

public class SelectableItemActor extends SkillSlot {
    private final HotkeyCategory itemData;
    final CategoryButtons selection;

    public SelectableItemActor(CategoryPanel panel, WorldScreen gameContext, CategoryButtons selection,
                               HotkeyCategory itemData) {
        super(panel, gameContext, itemData.getIconPath(), itemData.getTitle());
        this.itemData = itemData;
        this.selection = selection;
        icon.setColor(UiStyles.turquoise);

        setSize(100f, 100f);
    }

    @Override
    void activate(WorldScreen gameContext) {
        selection.setSelected(itemData);
        setSlotVisible(true);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The category is compared by reference with the current selection.
        if (selection.getSelected() != itemData) {
            setSlotVisible(false);
        }
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        // Example at 100 by 100: a 60 by 60 icon centered at (50, 57.5), raised by 7.5% of the
        // height.
        icon.setSize(getWidth() * 0.6f, getHeight() * 0.6f);
        icon.setPosition(getWidth() / 2, getHeight() / 2 + getHeight() * 0.075f, Align.center);
    }
}
