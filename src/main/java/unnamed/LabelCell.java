/*
 * Builds a fixed-size table cell: a tinted dot background sized to the column width and row
 * height, with a centred label laid over it by a fill-parent table. Subclasses change the kind of
 * label by overriding createLabel.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class LabelCell extends Table {

    public LabelCell(String s, int lotColumnWidth, int rowHeight, float r, float g, float b, float a) {
        {
            TextureImage dot = new DotBackground(this, "icons/dot.png", lotColumnWidth, rowHeight);
            dot.setColor(r, g, b, a);
            add(dot).size(lotColumnWidth, rowHeight);
        }
        Table label = new Table();
        label.setFillParent(true);
        Label label1 = createLabel(s);
        label1.setAlignment(Align.center);
        label.add(label1).minSize(lotColumnWidth, rowHeight);
        addActor(label);
    }

    /**
     * This method is called from the constructor, so an override runs before the subclass's own
     * fields are initialised and must not rely on them.
     */
    protected Label createLabel(String s) {
        return new NotifyingLabel(s, UiStyles.labelStyleOsans16);
    }
}
