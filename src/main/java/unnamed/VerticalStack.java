/*
 * Group that stacks its children from the top down, with the last child added at the top. Each
 * child gets its preferred size clamped to the stack's width, with a set spacing between children.
 * The preferred size is cached and worked out again after invalidate. During layout, children
 * reached after the running y has dropped below zero are removed. When the stack's height differs
 * from its preferred height, children near the bottom get an alpha based on how high their bottom
 * edge sits.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.SnapshotArray;

class VerticalStack extends EmptyWidgetGroup
{

    private float prefWidth, prefHeight;
    private boolean dirty = true;
    private int spacing = 5;

    VerticalStack()
    {

    }

    void setSpacing(int spacing)
    {
        // Does not invalidate; call invalidate for the cached size to reflect the new spacing.
        this.spacing = spacing;
    }

    private void computeSize()
    {

        this.dirty = false;

        SnapshotArray<Actor> children = getChildren();
        int n = children.size;

        prefWidth = 0;

        // Two children with heights 20 and 30 and a spacing of 5 give 5 + 50 = 55.
        if(n == 0) prefHeight = 0;
        else prefHeight = spacing * (n - 1);

        for(int i = 0; i < n; ++i)
        {
            Actor child = children.get(i);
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

        if(dirty) this.computeSize();

        // y starts one spacing above the top, so the first child's top lands at the stack's
        // height.
        float y = spacing + getHeight();
        SnapshotArray<Actor> children = getChildren();

        // Going from the last index down means removing a child does not shift the indices still
        // to be visited.
        for(int i = children.size - 1; i != -1; --i)
        {

            Actor child = children.get(i);

            // y is checked before placing, so the child that crosses zero is still placed and only
            // later ones are removed. With height 100, spacing 5 and three children of height 60:
            // y becomes 40, then −25, and the third child is removed.
            if(y < 0)
            {
                child.remove();
                continue;
            }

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
                if(maxWidth > 0 && childWidth > maxWidth) childWidth = maxWidth;

            }

            if(childWidth > getWidth()) childWidth = getWidth();

            y -= (childHeight + spacing);

            child.setBounds(Math.round(childX), Math.round(y), Math.round(childWidth), Math.round(childHeight));

            if(childLayout != null) childLayout.validate();

            // Fade out children that reach the bottom edge
            if(getHeight() != getPrefHeight())
            {
                // A child 40 high with its bottom at 10 gets alpha 0.25; a bottom at −25 would
                // give a negative alpha, which is clamped to 0.
                float culledHeight = child.getHeight();
                if(culledHeight > 0.0f)
                {
                    if(child.getY(Align.bottom) < culledHeight)
                    {
                        child.getColor().a = child.getY(Align.bottom) / culledHeight;
                        if(child.getColor().a < 0f) child.getColor().a = 0f;
                    }
                }

            }

        }

    }

    @Override
    public void invalidate()
    {
        super.invalidate();
        // Marks the cached preferred size as stale.
        dirty = true;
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
