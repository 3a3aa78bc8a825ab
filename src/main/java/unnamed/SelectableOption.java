/*
 * Padded, clickable text option for an option group that draws a full-size background while
 * hovered and a red underline under the label while selected. Both flags feed updateVisuals, where
 * selection wins, so a selected option never shows the hover background. Its preferred size is the
 * label size plus the padding, and layout centers the label and sizes the decorations around it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

class SelectableOption<T> extends EmptyWidgetGroup {
    private boolean selected;
    private boolean hovered;
    /**
     * Eleven above and below and 20 left and right: a label 60 wide gives a preferred width of
     * 100.
     */
    private final Padding2 padding = new Padding2(11, 20);

    private ColorDot background;
    private ColorDot underline;
    private Label label;
    private final T value;

    SelectableOption(OptionStyleHolder style, T value, String text) {
        this.value = value;
        background = new ColorDot(UiStyles.steelBlue);
        addActor(background);
        underline = new ColorDot(Color.RED);
        addActor(underline);
        label = new Label(text, style.labelStyle);
        addActor(label);
        addListener(new OptionHoverListener(this));
        addListener(new OptionClickListener(this));
        updateVisuals();
    }

    private void updateVisuals() {
        background.setVisible(false);
        underline.setVisible(false);
        if (selected) {
            underline.setVisible(true);
        } else if (hovered) {
            background.setVisible(true);
        }
    }

    final void setHovered(boolean hovered) {
        this.hovered = hovered;
        updateVisuals();
    }

    void setSelected(boolean selected) {
        // Skipping unchanged values avoids redundant visibility updates when the group resets
        // every option.
        if (this.selected == selected) {
            return;
        }
        this.selected = selected;
        updateVisuals();
    }

    boolean isSelected() {
        return selected;
    }

    public T getValue() {
        return value;
    }

    @Override
    public void layout() {
        super.layout();
        background.setSize(getWidth(), getHeight());
        label.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        underline.setSize(label.getWidth(), 2);
        underline.setPosition(getWidth() / 2, 0, Align.bottom);
    }

    @Override
    public float getPrefWidth() {
        return label.getWidth() + padding.getHorizontalTotal();
    }

    @Override
    public float getPrefHeight() {
        return label.getHeight() + padding.getVerticalTotal();
    }
}
