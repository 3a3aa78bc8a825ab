/*
 * Table whose add(CharSequence) builds each text cell as a Label in an osans16 font style with no
 * colour set, so subclasses can add strings directly.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class StyledTable extends PlainTable {

    protected final Label.LabelStyle labelStyle = new Label.LabelStyle(BitmapFontLoader.loadFont("osans16.ttf"), null);


    @Override
    public Cell<Label> add(CharSequence text) {
        return add(new Label(text, labelStyle));
    }

}
