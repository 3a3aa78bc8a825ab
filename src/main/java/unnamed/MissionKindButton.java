/*
 * Clickable row in the mission list for one mission kind. A centred label sits over a filled
 * rectangle, drawn with a ShapeRenderer when the row is hovered or selected, plus a thin accent
 * bar when selected. HoverPressListener sets the hover state, and SelectOnClickListener calls
 * select, after which the owning list rewrites the selected flag on all its buttons.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

class MissionKindButton extends DebugGroup {
    Color idleColor = Color.valueOf("873838FF");
    Color selectedColor = Color.valueOf("692e2eFF");
    Color accentColor = Color.valueOf("ff0000FF");

    public boolean selected;
    protected boolean hovered;

    int padding = 7;
    public int textInset = 20;
    protected Label label;
    public int kindId;
    protected String title;
    ShapeRenderer shapes;
    final MissionListPanel owner;

    MissionKindButton(MissionListPanel owner, int kindId, String title, ShapeRenderer shapes) {
        super();
        this.owner = owner;
        this.kindId = kindId;
        this.title = title;
        this.shapes = shapes;

        label = new Label(title, UiStyles.labelStyleOsans16);
        addActor(label);

        // Height is the label's preferred height plus a padding of 7 above and below. The width of
        // 30 holds only until the list calls setWidth.
        setSize(30, label.getPrefHeight() + padding * 2);
        label.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        addListener(new HoverPressListener(this, owner));
        addListener(new HandCursorListener());
        addListener(new SelectOnClickListener(this, owner));
    }

    void select() {
        this.selected = true;
        owner.highlightMission(kindId);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The renderer is read from the list's owner on every draw, replacing the one passed to
        // the constructor.
        shapes = owner.owner.shapeRenderer;

        // The sprite batch is ended before the shape renderer begins and restarted after it ends,
        // because the two cannot draw at once. super.draw then draws the label on top.
        batch.end();
        UiStyles.syncRenderer(batch, shapes);
        shapes.begin(ShapeRenderer.ShapeType.Filled);
        if (selected || hovered) {
            shapes.setColor(selected ? selectedColor : idleColor);
            shapes.rect(getX() - getWidth() / 2, getY() - getHeight() / 2, getWidth(), getHeight());
            if (selected) {
                shapes.setColor(accentColor);
                float height = getHeight() - 12;
                shapes.rect(getX(Align.left), getY(Align.center) - height / 2, 2, height);
            }
        }
        shapes.end();
        batch.begin();
        super.draw(batch, parentAlpha);
    }

    @Override
    public void setWidth(float width) {
        super.setWidth(width);
        // Example: a width of 520 gives the label 480, leaving textInset of 20 on each side.
        label.setWidth(width - 2 * textInset);
        label.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
    }
}
