/*
 * A LabelCell whose label is a NotifyingLabel with wrapping turned on, used for lot names. Wrapped
 * lines stay within the column width that LabelCell sets as the label's minimum size.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class WrappedLabelCell extends LabelCell {

    public WrappedLabelCell(String s, int lotColumnWidth, int rowHeight, float r, float g, float b, float a) {
        super(s, lotColumnWidth, rowHeight, r, g, b, a);
    }

    protected NotifyingLabel createWrappedLabel(String s) {
        NotifyingLabel label = new NotifyingLabel(s, UiStyles.labelStyleOsans16);
        // Wrapping is switched on here, inside the label factory, because LabelCell's constructor
        // adds the label as soon as it is created.
        label.setWrap(true);
        return label;
    }

    @Override
    protected Label createLabel(String s) {
        return createWrappedLabel(s);
    }
}
