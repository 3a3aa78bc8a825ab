package unnamed;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pools;

/**
 * Joystick knob inside a DraggableKnob, which forwards its drag events here. Children: 0 the base,
 * 1 the base shown while dragged, 2 the handle. Every drag fires a ChangeEvent on the handle, and
 * only its own listener moves it and reports to the TextureSource, so a capture listener on the
 * handle that cancels the change blocks the knob.
 */
public class Knob extends Group {
    private final TextureSource listener;
    private final StyleSource style;
    private final DraggableKnob owner;
    private final Image background;
    private final Image backgroundPressed;
    private final Image handle;
    private final Vector2 offset = new Vector2();

    private int mode;
    private float deadZone;
    /**
     * Counts each finished gesture; null counts nothing.
     */
    private RateLimiter limiter;
    /**
     * Set once a drag leaves the dead zone; release then reports onRelease instead of onTap.
     */
    private boolean dragged;
    private float angle;
    private float length;

    public Knob(TextureSource listener, StyleSource style, DraggableKnob owner) {
        this.listener = listener;
        this.style = style;
        this.owner = owner;

        // The knob takes its size from the base drawable; the radius used below is half its width.
        setSize(style.background.getMinWidth(), style.background.getMinHeight());

        background = new Image(style.background);
        background.setFillParent(true);
        addActor(background);

        backgroundPressed = new Image(style.backgroundPressed);
        backgroundPressed.setFillParent(true);
        backgroundPressed.setVisible(false);
        addActor(backgroundPressed);

        handle = new Image(style.knob);
        handle.setSize(style.knob.getMinWidth(), style.knob.getMinHeight());
        // The handle takes no touches, so drags land on the knob's own listener.
        handle.setTouchable(Touchable.disabled);
        handle.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
        addActor(handle);
        handle.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                applyDrag();
            }
        });

        addListener(new InputListener() {
            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                pull(x, y);
            }
        });
    }

    /**
     * Mode 1 moves the handle with the drag, up to the rim; mode 0 keeps it centered.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Fraction of the radius, from the center, in which a drag is not reported.
     */
    public void setDeadZone(float deadZone) {
        this.deadZone = deadZone;
    }

    public void setLimiter(RateLimiter limiter) {
        this.limiter = limiter;
    }

    /**
     * x and y are in the owner's coordinates. When the point lies beyond the rim, the whole knob
     * moves toward it until the point is on the rim.
     */
    public void drag(float x, float y) {
        float radius = getWidth() / 2f;
        // Offset from the knob's centre to the point.
        offset.set(x - getX(Align.center), y - getY(Align.center));
        // Example: radius 50 and a point 80 away move the knob 30 toward it, leaving the point on
        // the rim.
        if (offset.len() > radius) {
            float excess = offset.len() - radius;
            offset.nor().scl(excess);
            moveBy(offset.x, offset.y);
        }
    }

    /**
     * Ends the gesture: the handle returns to the center and the listener learns how it ended.
     */
    public void release() {
        handle.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
        handle.setDrawable(style.knob);
        backgroundPressed.setVisible(false);
        background.setVisible(true);
        // A drag that never left the dead zone ends as a tap.
        if (dragged) {
            listener.onRelease(angle, length);
        } else {
            listener.onTap();
        }
        if (limiter != null) {
            // Consumed once per gesture, tap or drag.
            limiter.consume();
        }
        // Cleared only after the listener has been told, so the next gesture starts as a tap.
        dragged = false;
    }

    /**
     * x and y are in this knob's coordinates.
     */
    private void pull(float x, float y) {
        float radius = getWidth() / 2f;
        // Offset from the knob's centre, using half the width for x and half the height for y.
        offset.set(x - radius, y - getHeight() / 2f);
        // Angle in radians, 0 pointing right.
        angle = MathUtils.atan2(offset.y, offset.x);
        // 0 at the centre, 1 at or beyond the rim.
        length = Math.min(offset.len() / radius, 1f);

        // The event is pooled and goes back to the pool once fire has run its listeners.
        ChangeListener.ChangeEvent changeEvent = Pools.obtain(ChangeListener.ChangeEvent.class);
        handle.fire(changeEvent);
        Pools.free(changeEvent);
    }

    private void applyDrag() {
        handle.setDrawable(style.knobPressed);
        backgroundPressed.setVisible(true);
        background.setVisible(false);
        if (mode == 1) {
            // Uses the offset pull just set; scaled to the clamped length, it keeps the handle on
            // or inside the rim.
            offset.setLength(length * getWidth() / 2f);
            handle.setPosition(getWidth() / 2f + offset.x, getHeight() / 2f + offset.y, Align.center);
        }
        // Strictly greater: a length equal to the dead zone is not reported. Example: dead zone
        // 0.2 and radius 50 need a drag more than 10 from the centre.
        if (length > deadZone) {
            dragged = true;
            // Every drag event beyond the dead zone is reported, not only changes.
            listener.onDrag(angle, length);
        }
    }
}
