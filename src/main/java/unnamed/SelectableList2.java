package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

/**
 * A list of items that can be selected.
 */
public class SelectableList2 extends DebugGroup {
    int padding = 15;
    int spacing = 20;
    BitmapFont font = BitmapFontLoader.loadFont("osans16.ttf");
    private boolean vertical;
    private float maxItemWidth;

    public SelectableList2() {
        // The initial height fits one line of the font's cap height plus padding above and below.
        setHeight(font.getCapHeight() + padding * 2);
    }

    /**
     * Adds an item to the list.
     * @param item The item to add.
     */
    public void addItem(SelectableItem2 item) {
        item.setGroup(this);
        addActor(item);
        // Tracks the widest item so the vertical layout can give every item the same width.
        if (item.getWidth() > maxItemWidth) {
            maxItemWidth = item.getWidth();
        }
        layoutItems();
    }

    /**
     * Marks the item with the given index as selected and all others as not selected.
     * @param index The index of the item to select.
     */
    public void setSelectedIndex(int index) {
        // Every child must be a SelectableItem2; any other actor type throws ClassCastException.
        for (Actor a : getChildren()) {
            SelectableItem2 item = (SelectableItem2)a;
            // Items that share an index are all selected. An index no item has clears the
            // selection.
            item.setSelected(item.index == index);
        }
    }

    /**
     * Triggers when an item is selected by the user.
     * @param index The item index that was selected.
     */
    public void select(int index) {
        setSelectedIndex(index);
    }

    public void setVertical(boolean vertical) {
        // Takes effect only at the next addItem, which redoes the layout.
        this.vertical = vertical;
    }

    public boolean isVertical() {
        return vertical;
    }

    /**
     * Arranges the list items.
     */
    private void layoutItems() {
        if (vertical) {
            // layout vertically
            setWidth(maxItemWidth);
            // Never empty here, because addItem has just added a child.
            Actor item = null;
            // Works from the last child to the first, stacking each one on top of the one after
            // it. Since y grows upward, the first item ends up at the top.
            for (int i = getChildren().size - 1; i >= 0; i--) {
                item = getChildren().get(i);
                item.setWidth(maxItemWidth);
                item.setPosition(0, i == getChildren().size - 1 ? 0 : getChildren().get(i + 1).getY(Align.top), Align.bottomLeft);
            }
            // The list height is the first item's top edge. For example, three 40-high items give
            // 120.
            setHeight(item.getY(Align.top));
        }
        else {
            // layout horizontally
            setWidth(0);
            for (int i = 0; i < getChildren().size; i++) {
                Actor item = getChildren().get(i);
                // Items are placed end to end with no gap, vertically centered on the list height.
                item.setPosition(i == 0 ? 0 : (getChildren().get(i - 1).getX(Align.right)), getHeight() / 2, Align.left);
                setWidth(getWidth() + item.getWidth());
            }
        }
    }
}
