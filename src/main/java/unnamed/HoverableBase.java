/*
 * Base for widgets that track hover and press through their own HoverClickListener and call
 * refresh on every change, with an optional round hit area.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public abstract class HoverableBase extends EmptyWidgetGroup {

    protected boolean pressed;
    protected boolean hovered;
    protected boolean cursorSuppressed;
    protected boolean circularHit;

    public HoverableBase() {
        addListener(new HoverClickListener(this));
    }

    protected abstract void refresh();

    void setHovered(boolean hovered) {
        if (this.hovered != hovered) {
            this.hovered = hovered;
        }
        // Runs even when the value did not change, so refresh must cope with repeated calls.
        this.refresh();
    }

    void setPressed(boolean pressed) {
        if (this.pressed != pressed) {
            this.pressed = pressed;
        }
        this.refresh();
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        // In circular mode the widget itself is returned, so its children get no hits; e.g. at
        // width 100 and height 60, point (50, 5) lies 25 from the centre and hits.
        if (!circularHit) {
            return super.hit(x, y, touchable);
        }
        if (touchable && getTouchable() == Touchable.disabled) {
            return null;
        }
        // round hit area: inside the circle inscribed in the actor's width
        return Vector2.dst(x, y, getWidth() / 2, getHeight() / 2) <= getWidth() / 2 ? this : null;
    }

}
