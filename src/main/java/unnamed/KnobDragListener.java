/*
 * Drives DraggableKnob from pointer input in the owner's local coordinates: a press centers the
 * knob under the pointer, each drag is forwarded to the knob, and release snaps it home. Locking
 * keeps the knob in place on press and release, but events still pass through.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

class KnobDragListener extends ClickListener {
    final DraggableKnob owner;

    KnobDragListener(DraggableKnob owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (!owner.locked)
            owner.knob.setPosition(x, y, Align.center);

        owner.pressed = true;
        // Returning true claims the touch, so drag and up events follow.
        return true;
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        owner.knob.notify(event, false);

        if (owner.followPointer)
            owner.knob.drag(x, y);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (!owner.locked)
            owner.knob.setPosition(owner.homeX, owner.homeY, Align.center);

        owner.knob.notify(event, false);
        owner.knob.release();
        owner.pressed = false;
    }
}
