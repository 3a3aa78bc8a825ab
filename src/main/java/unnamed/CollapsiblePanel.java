/*
 * A panel with a side header that animates between open and collapsed, keeping its open state in
 * the owning SettingsWindow's maximized value. It stacks a resizable background, a body group, a
 * header label and an expand button. setSize places the header at the left edge and puts the body
 * and background to its right. setOpen writes the new state, stops running animations on
 * background, header and body, and then either runs expand or collapse or hands control to
 * onToggle.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;

public class CollapsiblePanel extends DebugGroup
{

    private SettingsWindow owner;
    protected ResizablePanel background;
    SideLabel header;
    public ExpandButton arrow;
    DebugGroup body;

    float savedWidth;
    private float savedHeight;
    private int alignment;
    private Vector2 position = new Vector2();

    public OnToggleListener onToggle;
    public int offsetX = -4;
    public int offsetY = -10;

    public CollapsiblePanel(SettingsWindow owner, String title, String icon)
    {
        // Uses a plain ResizablePanel as the background.
        this(owner, new ResizablePanel(), title, icon);
    }

    public CollapsiblePanel(SettingsWindow owner, ResizablePanel background, String title, String icon)
    {

        // The group itself takes no touches; only its children receive them.
        this.setTouchable(Touchable.childrenOnly);

        this.owner = owner;

        this.background = background;
        // Children are added through super.addActor because this class's addActor redirects to the
        // body. The order of adding also sets the drawing order, from the background first to the
        // arrow last.
        super.addActor(this.background);

        body = new DebugGroup();
        super.addActor(body);

        header = new SideLabel(title);
        super.addActor(header);

        arrow = new ExpandButton(this, icon);
        super.addActor(arrow);

        // The body claims touches only while the panel is open, and the header lets the panel be
        // dragged.
        body.addListener(new ToggleTouchListener(this));
        header.addListener(new DragMoveListener(this));

    }

    public void setOpen(boolean open)
    {

        // Asking for the current state does nothing, so no animation restarts.
        if(isOpen() == open) return;

        // The value is written before the branch, so isOpen below already reports the new state.
        this.owner.maximized.setValue(open);

        // Clearing pending actions stops a half-finished expand or collapse from running against
        // the new one.
        background.clearActions();
        header.clearActions();
        body.clearActions();

        // When a listener is set, no animation runs here and the listener decides what happens.
        if(onToggle == null)
        {
            if(this.isOpen()) this.expand();
            else this.collapse();
        }
        else
        {
            onToggle.onToggle();
        }

    }

    public void expand()
    {
        background.setVisible(true);
        header.setVisible(true);
        body.setVisible(true);
        // The background grows back to savedWidth, which was captured by the last collapse or
        // setSavedSize.
        background.addAction(new SequenceAction(new ExpandWidthAction(this)));
        header.addAction(new SequenceAction(new FadeInHeaderAction(this)));
        // The body waits 0.2 s, so its fade starts after the header's 0.2 s fade has finished.
        body.addAction(new SequenceAction(new DelayAction(0.2f), new FadeInContentAction(this)));
        arrow.animateArrow(false);
    }

    public void collapse()
    {
        animateCollapse(false);
    }

    /**
     * Collapses the panel. instant true makes every step instant; false takes 0.3 s to shrink, and the header fades
     * only after a 0.3 s delay, ending at 0.5 s.
     */
    public void animateCollapse(final boolean instant)
    {

        // The width is captured before shrinking so that expand can restore it.
        savedWidth = background.getWidth();
        background.addAction(new SequenceAction(new ShrinkWidthAction(this, instant), new HideBackgroundAction(this)));
        header.addAction(new SequenceAction(new DelayAction(instant ? 0f : 0.3f), new FadeOutBackgroundAction(this, instant), new HideHeaderAction(this)));
        body.addAction(new SequenceAction(new FadeOutContentAction(this, instant), new HideContentAction(this)));
        arrow.animateArrow(true);

    }

    /**
     * Records the width that expand restores the background to, and applies the size at once.
     */
    public void setSavedSize(float width, float height)
    {
        this.savedWidth = width;
        this.savedHeight = height;
        this.setSize(width, height);
    }

    public boolean isOpen()
    {
        return owner.maximized.getValue();
    }

    /**
     * Keeps the position and alignment so callers can read them back. getStoredPosition returns
     * this same Vector2 instance, not a copy.
     */
    public void setAlignedPosition(float x, float y, int alignment)
    {
        position.set(x, y);
        this.alignment = alignment;
        setPosition(x, y, alignment);
    }

    public Vector2 getStoredPosition()
    {
        return position;
    }

    public int getAlignment()
    {
        return alignment;
    }

    /**
     * Actors added to the panel go into the body. addToBody does the opposite and adds straight to
     * this group.
     */
    @Override
    public void addActor(Actor actor)
    {
        body.addActor(actor);
    }

    public void addToBody(Actor actor)
    {
        super.addActor(actor);
    }

    @Override
    public void setSize(float width, float height)
    {

        // With width 200 and a header 24 wide, the body becomes 176 wide and starts at x 24. The
        // header spans the full height.
        super.setSize(width, height);

        header.setHeight(this.getHeight());
        header.setPosition(0, this.getHeight(), Align.topLeft);

        // With the default offsets (-4, -10) and a height of 100, the arrow is centred at (-4,
        // 90).
        arrow.setPosition(offsetX, this.getHeight() + offsetY, Align.center);

        body.setSize(this.getWidth() - header.getWidth(), this.getHeight());
        body.setPosition(header.getX(Align.right), 0, Align.bottomLeft);

        background.resizeTo(getBodyWidth(), getBodyHeight());
        // The background is shifted left and down by its padding, so its padded frame surrounds
        // the body.
        background.setPosition(header.getX(Align.right) - background.padding.left, 0 - background.padding.bottom, Align.bottomLeft);

    }

    public float getBodyWidth()
    {
        return body.getWidth();
    }

    public float getBodyHeight()
    {
        return body.getHeight();
    }

    public SettingsWindow getWindow()
    {
        return owner;
    }

    public void setBackgroundTransparent(boolean transparent)
    {
        // Changes only the alpha, to 0 or to 1.
        background.getColor().a = transparent ? 0f : 1f;
    }

    public float getHeaderWidth()
    {
        return header.getWidth();
    }

}
