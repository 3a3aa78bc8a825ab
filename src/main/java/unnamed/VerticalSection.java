/*
 * Titled section that stacks items left-aligned in a vertical group, spaced 5 and padded 15. After
 * each item is added, it sets its content size to the group's preferred height.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;

class VerticalSection extends TitledPanel2 {
    VerticalGroup group = new VerticalGroup();

    VerticalSection(String title) {
        super(title);
        addActor(group);
        group.align(Align.topLeft);
        group.space(5);
        group.pad(15);
        group.columnLeft();
    }

    public void addItem(Actor actor) {
        group.addActor(actor);
        setContentSize(group.getWidth(), group.getPrefHeight());
    }

    @Override
    public void setContentSize(float width, float height) {
        group.setSize(width, height);
        super.setContentSize(width, height);
    }

    @Override
    public void setWidth(float width) {
        // setSize runs first so that getWidth already returns the new width when the group width
        // is derived from it, minus the left and right padding.
        setSize(width, getHeight());
        group.setWidth(getWidth() - getLeftPadding() - getRightPadding());
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        // Anchors the group at the padded corner.
        group.setPosition(getLeftPadding(), getBottomPadding(), Align.bottomLeft);
    }
}
