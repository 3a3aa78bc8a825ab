/*
 * CollapsibleBox whose content is an IconLabelRow. Its setters forward to the row: setText puts
 * text in the icon cell and setLabelText fills the wrapping label.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

class IconLabelWidget extends CollapsibleBox
{

    private IconLabelRow content2 = new IconLabelRow();

    protected IconLabelWidget()
    {

        super();

        this.setContent(content2);

    }

    void setText(String value)
    {
        content2.setText(value);
    }

    void setIcon(Drawable icon)
    {
        content2.setIcon(icon);
    }

    void setLabelText(String value)
    {
        content2.setLabelText(value);
    }

    void setTextAlignment(int alignment)
    {
        content2.label.setAlignment(alignment);
    }

}
