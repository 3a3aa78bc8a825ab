/*
 * Titled section that lays out its items in a wrapping horizontal group, padded by 15 and spaced
 * by 5. It sets its content height to the group's preferred height whenever an item is added or
 * the width changes.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.utils.Align;

class HorizontalSection extends TitledPanel2 {
    HorizontalGroup group = new HorizontalGroup();
    int columns = 2;
    int padding = 15;
    int spacing = 5;

    HorizontalSection(String title) {
        super(title);
        addActor(group);
        group.wrap(true);
        group.align(Align.topLeft);
        group.space(spacing);
        group.wrapSpace(spacing);
        group.pad(padding);
    }

    public void addItem(Actor actor) {
        group.addActor(actor);
        group.rowTop();
        // The content is resized on every add, so the section's height follows the number of
        // wrapped rows.
        setContentSize(group.getWidth(), group.getPrefHeight());
    }

    @Override
    public void setContentSize(float width, float height) {
        group.setSize(width, height);
        super.setContentSize(width, height);
    }

    @Override
    public void setWidth(float width) {
        float contentWidth = width - getLeftPadding() - getRightPadding();
        group.setWidth(contentWidth);
        for (Actor child : group.getChildren()) {
            // Two columns: a contentWidth of 400 gives each child ((400 - 30 - 5) / 2) - 1 =
            // 181.5, and two children plus the 5 spacing (368) fit inside the 370 padded width.
            child.setWidth(((contentWidth - padding * 2 - spacing) / columns) - 1);
        }
        setContentSize(contentWidth, group.getPrefHeight());
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        // The group sits at the padded bottom-left corner.
        group.setPosition(getLeftPadding(), getBottomPadding(), Align.bottomLeft);
    }
}
