/*
 * Cell that shows either an image or a text label, never both. Each setter removes the current
 * child, creates its own actor on first use, re-adds it and sizes it to fill the cell. Resizing
 * the cell resizes whichever actors exist.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

class ImageOrTextCell extends DebugGroup
{

    private Image icon;
    private Label label;

    void setIcon(Drawable drawable)
    {

        removeContent();

        if(icon == null)
        {
            icon = new TexturedImage();
            icon.setAlign(Align.top);
            icon.setScaling(Scaling.fit);
        }

        if(icon.getParent() == null) addActor(icon);

        icon.setDrawable(drawable);

        layoutContent();

    }

    void setText(String value)
    {

        removeContent();

        if(label == null)
        {
            // The label is created once with the first value; later calls only change its text.
            label = new NotifyingLabel(value, UiStyles.labelStyleRoboto14);
            label.setAlignment(Align.top);
            label.setColor(UiStyles.turquoise);
        }

        if(label.getParent() == null) addActor(label);

        label.setText(value);
        layoutContent();

    }

    void removeContent()
    {
        if(label != null) label.remove();
        if(icon != null) icon.remove();
    }

    private void layoutContent()
    {
        // Both actors are sized even while detached, so a re-added one already fits the cell.
        if(icon != null) icon.setSize(getWidth(), getHeight());
        if(label != null) label.setSize(getWidth(), getHeight());
    }

    @Override
    protected void sizeChanged()
    {
        super.sizeChanged();
        layoutContent();
    }

}
