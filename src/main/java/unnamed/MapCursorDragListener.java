/*
 * Resize handler for the legacy chat window's handle. canMoveX and canMoveY, overridden from
 * BoundedDragListener, accept a handle position only when the window size it implies is in range.
 * After each drag the window is resized to the gap between its left and top edges and the handle.
 * Every check uses the same range: at least 250x200 and at most maxBounds. maxBounds starts at the
 * controller's anchor fractions of the backbuffer and is later replaced through setMaxBounds.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Align;

class MapCursorDragListener extends BoundedDragListener {
    private Vector2 minBounds = new Vector2(250, 200);
    private Vector2 maxBounds;
    final MapCursorController owner;

    public MapCursorDragListener(MapCursorController controller, Actor actor) {
        super(actor);
        owner = controller;
        // Initial cap from the backbuffer size, e.g. 1920x1080 gives 960x864, until the controller
        // calls setMaxBounds.
        maxBounds = new Vector2(owner.anchor.x * Gdx.graphics.getWidth(), owner.anchor.y * Gdx.graphics.getHeight());
    }

    @Override
    public void drag(InputEvent event, float x, float y, int pointer) {
        super.drag(event, x, y, pointer);

        // Width is the gap from the window's left edge to the handle, minus 4. Height runs from 20
        // below the window's top down to the handle.
        float customWidth = owner.cursorContainer.getX() - owner.cursorView.getX(Align.left) - 4;
        float customHeight = owner.cursorView.getY(Align.top) - 20 - owner.cursorContainer.getY();

        // Each axis is checked and applied on its own, so an out-of-range width does not block a
        // valid height change.
        if (isWidthInRange(customWidth)) {
            owner.cursorView.setSize(customWidth, owner.cursorView.getHeight());
        }

        if (isHeightInRange(customHeight)) {
            owner.cursorView.setSize(owner.cursorView.getWidth(), customHeight);
        }
    }

    @Override
    public boolean canMoveX(float x) {
        return isWidthInRange(x - (owner.cursorView.getX() - owner.cursorView.getWidth() / 2) - 4);
    }

    @Override
    public boolean canMoveY(float y) {
        return isHeightInRange(owner.cursorView.getY() + owner.cursorView.getHeight() / 2 - 19 - y);
    }

    public void setMaxBounds(Vector2 max) {
        // Copies the vector so that later changes to the caller's instance do not shift the cap.
        maxBounds = new Vector2(max);
    }

    private boolean isWidthInRange(float width) {
        return width >= minBounds.x && width <= maxBounds.x;
    }

    private boolean isHeightInRange(float height) {
        return height >= minBounds.y && height <= maxBounds.y;
    }
}
