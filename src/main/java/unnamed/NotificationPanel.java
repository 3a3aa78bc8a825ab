/*
 * Non-touchable panel that shows transient notifications as pooled IconLabelWidgets in a
 * DualVerticalStack. addMessage fills the primary stack and addInfoMessage the secondary one. Each
 * widget takes the panel's width as its preferred width. Highlighted mode, switched on by
 * setTextAlignment, gives the widgets a clear background instead of a colored one.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pools;

public class NotificationPanel extends EmptyWidgetGroup {
    private final DualVerticalStack messageTable = new DualVerticalStack();
    private boolean highlighted;
    private int textAlignment = Align.left;

    public NotificationPanel() {
        this(250, 500);
    }

    public NotificationPanel(int width, int height) {
        setSize(width, height);
        setTouchable(Touchable.disabled);
        addActor(messageTable);
        // Validates once so the message table is laid out from the start.
        validate();
    }

    /**
     * Besides storing the text alignment, this switches the panel into highlighted mode and tightens spacing
     * to 1, so later widgets get a clear background.
     */
    public NotificationPanel setTextAlignment(int textAlignment) {
        highlighted = true;
        messageTable.setSpacing(1);
        this.textAlignment = textAlignment;
        return this;
    }

    public void addMessage(String text, String label, String iconPath) {
        final IconLabelWidget widget = Pools.obtain(IconLabelWidget.class);
        widget.setPrefWidth(getWidth());
        widget.setTextAlignment(textAlignment);
        // Yellow background unless highlighted, in which case it is clear.
        widget.setBackgroundColor(highlighted? Color.CLEAR : Color.YELLOW);
        widget.setLabelText(label);
        // With an icon path, the widget shows the label and the icon and ignores text; without
        // one, text is shown upper-cased.
        if (iconPath != null) {
            widget.setIcon(new TextureRegionDrawable(new TextureRegion(GameAssets.getTexture(iconPath))));
        } else {
            // text must be non-null when iconPath is null.
            widget.setText(text.toUpperCase());
        }
        // Passes a fixed 10 as the animation duration.
        widget.setAnimationDuration(10);
        messageTable.primaryStack.addActor(widget);
    }

    public void addInfoMessage(String text, Color color, int duration) {
        final IconLabelWidget widget = Pools.obtain(IconLabelWidget.class);
        widget.setPrefWidth(getWidth());
        widget.setTextAlignment(textAlignment);
        widget.setBackgroundColor(highlighted? Color.CLEAR : color);
        widget.setLabelText(text);
        widget.setIcon(new TextureRegionDrawable(new TextureRegion(GameAssets.getTexture("icons/info_sm.png"))));
        // The duration is in milliseconds; the cast comes before the division, so 1500 becomes 1.5
        // rather than 1.
        widget.setAnimationDuration((float) duration/1000);
        messageTable.secondaryStack.addActor(widget);
    }

}
