/*
 * A LabelCell that uses a TruncatedLabel for its text, used for winner names. createLabel is
 * reached from the LabelCell constructor, so createPlainLabel must not read fields of this class.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class PlainLabelCell extends LabelCell {

    public PlainLabelCell(String s, int lotColumnWidth, int rowHeight, float r, float g, float b, float a) {
        super(s, lotColumnWidth, rowHeight, r, g, b, a);
    }

    protected TruncatedLabel createPlainLabel(String s) {
        return new TruncatedLabel(s, UiStyles.labelStyleOsans16);
    }

    @Override
    protected Label createLabel(String s) {
        return createPlainLabel(s);
    }
}
