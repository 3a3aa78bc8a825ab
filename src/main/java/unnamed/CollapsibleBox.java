/*
 * A pooled, self-animating box: a translucent AlphaKeepingImage background sits behind a padded
 * content group. Its height is driven by an ExpandSequence, which is started on the first act
 * after construction or reset. Preferred width defaults to 250 with a minimum of 100, and height
 * is fixed at the content's preferred height plus padding. Removing the box frees it to Pools,
 * whose reset zeroes the height and arms the animation again.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pool.Poolable;
import com.badlogic.gdx.utils.Pools;

class CollapsibleBox extends EmptyWidgetGroup implements Poolable {
    private static final Padding2 padding;
    private final ExpandSequence animation;
    private final AlphaKeepingImage background;
    private WidgetGroup content;
    /**
     * Checked in act; reset sets it, so a box reused from the pool replays its animation.
     */
    private boolean needsRestart = true;
    private float prefWidth = 250;

    protected CollapsibleBox() {
        addActor(background = new AlphaKeepingImage());
        addActor(content = new WidgetGroup());
        animation = new ExpandSequence(this);
        reset();
    }

    @Override public void act(float delta) {
        if (needsRestart) {
            // Brings layout up to date before the animation starts.
            validate();
            clearActions();
            // Rewinds the sequence so a reused box runs it from the first step.
            animation.restart();
            addAction(animation);
            needsRestart = false;
        }
        super.act(delta);
    }

    void setContent(WidgetGroup content) {
        // The previous content is detached before the new one is added.
        if (this.content != null) this.content.remove();
        this.content = content;
        addActor(content);
    }

    void setAnimationDuration(float duration) {
        animation.setDelay(duration);
    }

    @Override protected void sizeChanged() {
        super.sizeChanged();
        // Invalidates the parents too, so they re-lay out as the animation changes the height.
        invalidateHierarchy();
    }

    void setBackgroundColor(Color color) {
        background.setColor(color);
    }

    @Override public void layout() {
        super.layout();
        // Content width is the box width minus the padding's horizontal total.
        content.setWidth(getWidth() - padding.getHorizontalTotal());
        content.validate();
        background.setSize(getWidth(), getHeight());
        background.setPosition(0, getHeight(), Align.topLeft);
        // The content's top-left sits below the top padding, so the content stays anchored to the
        // top as the height changes.
        content.setPosition(padding.getLeft(), getHeight() - padding.getTop(), Align.topLeft);
    }

    public void setPrefWidth(float prefWidth) {
        this.prefWidth = prefWidth;
    }

    @Override public float getMinWidth() {
        return 100;
    }

    @Override public float getPrefWidth() {
        return prefWidth;
    }

    @Override public float getMaxWidth() {
        // In scene2d a max of 0 means no maximum width.
        return 0;
    }

    @Override public float getMinHeight() {
        // Min, preferred and max height are all the same, so layouts cannot stretch the box
        // vertically.
        return getPrefHeight();
    }

    @Override public float getPrefHeight() {
        return content.getPrefHeight() + padding.getVerticalTotal();
    }

    @Override public float getMaxHeight() {
        return getMinHeight();
    }

    @Override public void reset() {
        // The box starts collapsed at height 0 and restarts its animation on the next act.
        setHeight(0);
        needsRestart = true;
    }

    @Override public boolean remove() {
        // Pool.free calls reset on Poolable objects, so the box is reset before it is detached.
        Pools.free(this);
        return super.remove();
    }

    static {
        // All boxes share one padding instance.
        padding = new Padding2(5, 10, 5 ,5);
    }
}
