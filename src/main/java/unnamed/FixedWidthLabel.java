/*
 * Label that always reports a preferred width of 100, so layouts reserve the same space whatever
 * its text; the widget reference is only stored.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

class FixedWidthLabel extends NotifyingLabel {

    final FreeInTimerWidget parent;

    FixedWidthLabel(FreeInTimerWidget freeInTimerWidget, CharSequence text, LabelStyle style) {
        super(text, style);
        this.parent = freeInTimerWidget;
    }

    @Override
    public float getPrefWidth() {
        return 100f;
    }
}
