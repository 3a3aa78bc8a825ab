package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

/**
 * An item displayed in a selectable list view.
 */
public class SelectableItem2 extends DebugGroup {
    public boolean selected;
    protected boolean hovered;
    int paddingY = 10;
    public int paddingX = 20;
    protected Label label;
    ColorDot background;
    ColorDot border;
    public int index;
    protected String text;
    protected SelectableList2 group;

    public SelectableItem2(int index, String text) {
        this.index = index;
        this.text = text;
        background = new ColorDot(UiStyles.steelBlue);
        addActor(background);
        border = new ColorDot(Color.RED);
        addActor(border);
        label = new Label(text, UiStyles.labelStyleOsans16);
        addActor(label);
        // The children must exist before this call because the overridden setSize positions them.
        // The size wraps the label plus padding, so a 100x20 label gives 140x40.
        setSize(label.getWidth() + paddingX * 2, label.getHeight() + paddingY * 2);
        label.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        addListener(new HoverListener(this));
        addListener(new HandCursorListener());
        addListener(new SelectListener(this, index));
        // Applies the initial state, so neither the hover background nor the border is shown.
        refreshVisuals();
    }

    /**
     * Updates visual elements.
     */
    void refreshVisuals() {
        background.setVisible(false);
        border.setVisible(false);
        // Selection takes priority: a selected item shows only its border, even while hovered.
        if (selected) {
            border.setVisible(true);
        }
        else if (hovered) {
            background.setVisible(true);
        }
    }

    /**
     * Called when the user hovers the mouse on this item. It triggers the background visibility update.
     * @param value Indicates if the user is currently hovering the mouse on this item.
     */
    void setHovered(boolean value) {
        hovered = value;
        refreshVisuals();
    }

    /**
     * Called by the list view when an item is selected. It triggers the border visibility update.
     * @param value Determines the selected state.
     */
    public void setSelected(boolean value) {
        selected = value;
        refreshVisuals();
    }

    /**
     * Sets a reference to the selectable list view that holds this item.
     */
    public void setGroup(SelectableList2 group) {
        this.group = group;
    }

    /**
     * Changes the width of this item.
     */
    @Override
    public void setWidth(float width) {
        // Keeps the current height and goes through setSize so the background, label and border
        // are laid out again.
        setSize(width, getHeight());
    }

    /**
     * Changes the size of this item.
     * @param width The new width.
     * @param height The new height.
     */
    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        background.setSize(getWidth(), getHeight());
        // The label width follows the item width minus the horizontal padding on both sides.
        label.setWidth(getWidth() - paddingX * 2);
        label.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        // group stays null until setGroup. Items sized before joining a list therefore get the
        // horizontal underline.
        if (group != null && group.isVertical()) {
            border.setSize(2, label.getHeight());
            // In a vertical list the border is a 2-wide bar on the left edge, as tall as the
            // label.
            border.setPosition(0, getHeight() / 2, Align.left);
        }
        else {
            border.setSize(label.getWidth(), 2);
            // Otherwise the border is a 2-high line as wide as the label, with its top at the
            // item's bottom edge.
            border.setPosition(getWidth() / 2, 0, Align.top);
        }
    }
}
