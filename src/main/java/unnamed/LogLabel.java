/*
 * Wrapping label whose preferred width follows the scroll pane, less 32 for the 16-unit padding on
 * each side set in LogPanel2.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

class LogLabel extends Label {
    final LogPanel2 panel;

    LogLabel(LogPanel2 owner, CharSequence text, LabelStyle style) {
        super(text, style);
        this.panel = owner;
    }

    @Override
    public float getPrefWidth() {
        return panel.scrollPane.getWidth() - 32;
    }
}
