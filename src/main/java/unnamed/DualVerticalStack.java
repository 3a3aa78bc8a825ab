/*
 * A vertical group that fills its parent and holds two VerticalStacks, the secondary added first
 * and the primary second. It lays out all its children from the top down, starting with the last
 * one added. The preferred size is cached and worked out again only after invalidate marks it
 * dirty. Each child gets its preferred size, clamped to the group's width and to half the group's
 * height, with spacing between children.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.utils.SnapshotArray;

class DualVerticalStack extends VerticalGroup
{

    VerticalStack primaryStack, secondaryStack;

    private float prefWidth, prefHeight;
    private boolean dirty = true;
    private int spacing = 5;

    DualVerticalStack()
    {

        this.setFillParent(true);

        secondaryStack = new VerticalStack();
        super.addActor(secondaryStack);

        primaryStack = new VerticalStack();
        super.addActor(primaryStack);

    }

    /**
     * Sets the spacing for this group and both inner stacks. It does not invalidate the cached
     * size.
     */
    void setSpacing(int spacing)
    {
        this.spacing = spacing;
        secondaryStack.setSpacing(spacing);
        primaryStack.setSpacing(spacing);
    }

    @Override
    public void invalidate()
    {
        super.invalidate();
        // Marks the cached preferred size as stale, so the next getPref call or layout works it
        // out again.
        dirty = true;
    }

    private void computeSize()
    {

        this.dirty = false;

        SnapshotArray<Actor> children = getChildren();
        int n = children.size;

        prefWidth = 0;

        // Three children with preferred heights 20, 30 and 10 and a spacing of 5 give 2 × 5 + 60 =
        // 70.
        if(n == 0) prefHeight = 0;
        else prefHeight = spacing * (n - 1);

        for(int i = 0; i < n; ++i)
        {
            Actor child = children.get(i);
            // Layout children report their preferred size, and plain actors use their current
            // size.
            if(child instanceof Layout)
            {
                Layout layout = (Layout) child;
                prefWidth = Math.max(prefWidth, layout.getPrefWidth());
                prefHeight += layout.getPrefHeight();
            }
            else
            {
                prefWidth = Math.max(prefWidth, child.getWidth());
                prefHeight += child.getHeight();
            }
        }

        prefWidth = Math.round(prefWidth);
        prefHeight = Math.round(prefHeight);

    }

    @Override
    public void layout()
    {

        super.layout();

        // Each child's height is capped at half of this group's height.
        float halfSize = getHeight() / 2;

        if(dirty) this.computeSize();

        // y starts one spacing above the top. With height 200, spacing 5 and a first child of
        // height 40, y = 205 − 45 = 160, so the child's top is at 200.
        float y = spacing + getHeight();
        SnapshotArray<Actor> children = getChildren();

        // The loop runs from the last child to the first, so the last child added, the primary
        // stack, sits at the top.
        for(int i = children.size - 1; i != -1; --i)
        {

            Actor child = children.get(i);

            float childX = 0;
            float childWidth = 0, childHeight = 0;

            Layout childLayout = null;

            if(child instanceof Layout)
            {

                childLayout = (Layout) child;
                childWidth = childLayout.getPrefWidth();
                childHeight = childLayout.getPrefHeight();

            }
            else
            {

                childWidth = child.getWidth();
                childHeight = child.getHeight();

            }

            if(childLayout != null)
            {

                childWidth = Math.max(childWidth, childLayout.getMinWidth());

                float maxWidth = childLayout.getMaxWidth();
                // A max width of 0 or less means no maximum.
                if(maxWidth > 0 && childWidth > maxWidth) childWidth = maxWidth;

            }

            if(childWidth > getWidth()) childWidth = getWidth();
            if(childHeight > halfSize) childHeight = halfSize;

            y -= (childHeight + spacing);

            child.setBounds(Math.round(childX), Math.round(y), Math.round(childWidth), Math.round(childHeight));

            // Validating lets the child lay out its own contents with the new bounds.
            if(childLayout != null) childLayout.validate();

        }

    }

    @Override
    public float getPrefWidth()
    {
        if(dirty) computeSize();
        return prefWidth;
    }

    @Override
    public float getPrefHeight()
    {
        if(dirty) computeSize();
        return prefHeight;
    }

}
