/*
 * Drag listener that moves a given actor by its center so it follows the pointer, while letting
 * subclasses veto horizontal or vertical movement through canMoveX and canMoveY. dragStart records
 * where the drag began and how far that is from the touch-down point, and drag adds each move's
 * delta to the actor's current center.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.Align;

public class BoundedDragListener extends DragListener {

    private Actor actor;
    private float dragStartX;
    private float dragStartY;
    private float offsetX;
    private float offsetY;

    public BoundedDragListener(Actor actor) {
        this.actor = actor;
    }

    @Override
    public void dragStart(InputEvent event, float x, float y, int pointer) {
        dragStartX = x;
        dragStartY = y;
        // The delta computed in drag then becomes x minus the touch-down x, so the distance
        // covered before the drag threshold was crossed is not lost.
        offsetX = x - getTouchDownX();
        offsetY = y - getTouchDownY();
    }

    @Override
    public void drag(InputEvent event, float x, float y, int pointer) {
        if (pointer > 0) {
            // Ignore after first touch point.
            return;
        }
        // Distance from the touch-down point.
        float deltaX = x - dragStartX + offsetX;
        float deltaY = y - dragStartY + offsetY;
        float newX = actor.getX(Align.center) + deltaX;
        float newY = actor.getY(Align.center) + deltaY;

        if (canMoveX(newX)) {
            actor.setX(newX, Align.center);
        }
        if (canMoveY(newY)) {
            actor.setY(newY, Align.center);
        }
    }

    @Override
    public void dragStop(InputEvent event, float x, float y, int pointer) {
        // Cancelling marks the event handled and stops it from reaching further listeners.
        event.cancel();
    }

    /**
     * Both hooks accept every position here; an override returning false freezes only that axis
     * while the other keeps moving.
     */
    public boolean canMoveX(float desiredX) {
        return true;
    }

    public boolean canMoveY(float desiredY) {
        return true;
    }

}
