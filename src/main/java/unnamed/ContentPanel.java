/*
 * A widget group that holds a header actor, which defaults to the alert panel background, and a
 * content actor that is laid out inside fixed padding. Minimum, preferred and maximum width are
 * all pinned to minContentWidth plus the horizontal padding. Preferred height follows the
 * content's preferred height when the content implements Layout. The setters swap actors or change
 * padding and invalidate the hierarchy so parents lay out again.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.utils.Align;

public class ContentPanel extends EmptyWidgetGroup {

    private int minContentWidth = 360;
    private Padding2 padding = new Padding2(40, 50, 26, 50);
    private Actor header;
    /**
     * Starts as an empty Actor so that layout and setContent have a non-null content before real
     * content is set.
     */
    protected Actor content = new Actor();

    ContentPanel() {
        header = new AlertPanelBackground();
        addActor(header);
    }

    /**
     * The old content is detached before the new one is added, so the group has only one content
     * child at a time.
     */
    public void setContent(Actor content) {
        if (this.content != null) {
            this.content.remove();
        }

        this.content = content;
        addActor(content);
    }

    public void setHeader(Actor header) {
        if (this.header != null) {
            this.header.remove();
        }

        this.header = header;
        addActor(header);
    }

    public void setMinContentWidth(int minContentWidth) {
        // The hierarchy is invalidated only when the value actually changes, which avoids needless
        // relayout.
        if (this.minContentWidth != minContentWidth) {
            this.minContentWidth = minContentWidth;
            invalidateHierarchy();
        }
    }


    public void setPadding(Padding2 padding) {
        this.padding = padding;
        invalidateHierarchy();
    }

    @Override
    public void validate() {
        super.validate();
    }

    @Override
    public void layout() {
        super.layout();

        // With the default minContentWidth of 360, the panel width is 360 plus the horizontal
        // padding total, so the content ends up exactly 360 wide.
        content.setSize(getWidth()- padding.getHorizontalTotal(), getHeight() - padding.getVerticalTotal());
        content.setPosition(padding.getLeft(), padding.getBottom(), Align.bottomLeft);
    }

    @Override
    public float getMinWidth() {
        // The header is not measured; only the padding and the content width count.
        return padding.getHorizontalTotal()+minContentWidth;
    }

    @Override
    public float getPrefWidth() {
        return getMinWidth();
    }

    @Override
    public float getMaxWidth() {
        return getMinWidth();
    }

    @Override
    public float getPrefHeight() {
        // Content that does not implement Layout adds no height, so the panel then prefers just
        // its vertical padding.
        if (content!=null && content instanceof Layout) {
            return padding.getVerticalTotal() + ((Layout)content).getPrefHeight();
        }
        return padding.getVerticalTotal();
    }
}
