/*
 * Hosts a knob that can be pressed and dragged inside a square area. KnobDragListener moves the
 * knob and sets the pressed flag, reading the home point and flags held here. The area is twice
 * the home coordinates, 356x356 by default, so home is its center.
 */
package unnamed;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

public class DraggableKnob extends EmptyWidgetGroup {
    final Knob knob;
    float homeX = 178;
    float homeY = 178;
    boolean pressed;
    boolean locked;
    boolean enabled;
    Circle hitArea = new Circle();
    boolean followPointer;

    public DraggableKnob(TextureSource textureSource, StyleSource styleSource) {
        knob = new Knob(textureSource, styleSource, this);
        knob.setOrigin(Align.center);
        knob.setPosition(homeX, homeY, Align.center);
        setFollowPointer(false);
        addActor(knob);

        addListener(new KnobDragListener(this));

        setSize(homeX * 2, homeY * 2);
        hitArea.setPosition(homeX, homeY);
        // The hit circle stays at the constructor's home point, because setHomePosition does not
        // move it; a knob 110 wide would give a radius of 40.
        hitArea.setRadius(knob.getWidth() / 2.75f);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        // When disabled, touches use normal group hit testing; when enabled, only points inside
        // the hit circle count.
        if (!enabled)
            return super.hit(x, y, touchable);

        if (hitArea.contains(x, y))
            return super.hit(x, y, touchable);
        else
            return null;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHomePosition(float homeX, float homeY) {
        this.homeX = homeX;
        this.homeY = homeY;

        // While pressed, the knob stays where the drag put it; touchUp later snaps it to the new
        // home unless locked.
        if (!pressed) {
            knob.setPosition(this.homeX, this.homeY, Align.center);
        }
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setFollowPointer(boolean followPointer) {
        this.followPointer = followPointer;
    }

    public Knob getKnob() {
        return knob;
    }
}
