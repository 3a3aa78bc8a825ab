/*
 * Row with a 16×16 icon cell at the top left and a wrapping label to its right, 5 units apart.
 * layout gives the label the remaining width and its wrapped preferred height. It then sets the
 * row's own height to the taller of the icon and the label.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

class IconLabelRow extends EmptyWidgetGroup
{

    private ImageOrTextCell icon;
    Label label;

    IconLabelRow()
    {

        icon = new ImageOrTextCell();
        addActor(icon);

        label = new WrappedLabel();
        addActor(label);

    }

    @Override
    public void layout()
    {

        super.layout();

        icon.setSize(16, 16);
        icon.setPosition(0, getHeight(), Align.topLeft);

        // A row 200 wide gives the label a width of 200 − 16 − 5 = 179.
        label.setWidth(getWidth() - icon.getWidth() - 5);
        label.setHeight(label.getPrefHeight());
        label.setPosition(icon.getX(Align.right) + 5, getHeight(), Align.topLeft);

        super.setHeight(this.getPrefHeight());

    }

    void setIcon(Drawable icon)
    {
        this.icon.setIcon(icon);
    }

    void setText(String text)
    {
        // The text goes into the icon cell and replaces any icon shown there.
        this.icon.setText(text);
    }

    void setLabelText(String value)
    {
        label.setText(value);
    }

    @Override
    public float getPrefWidth()
    {
        // This value is only meaningful after layout has placed the label.
        return label.getX(Align.right);
    }

    @Override
    public float getPrefHeight()
    {
        return Math.max(icon.getHeight(), label.getHeight());
    }

}
