/*
 * Moves a CollapsiblePanel's center along with a drag by the first pointer.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.Align;

public class DragMoveListener extends DragListener {

    float startX, startY;
    float offsetX, offsetY;

    CollapsiblePanel target;

    public DragMoveListener(CollapsiblePanel target) {
        this.target = target;
        // The pointer must move more than 5 units from touch-down before a drag starts.
        setTapSquareSize(5f);
    }

    @Override
    public void drag(InputEvent event, float x, float y, int pointer) {
        // Only the first pointer moves the panel.
        if (pointer > 0) return;
        // Shift = pointer movement since drag start plus the touch-down-to-start offset. Example:
        // touch-down x 10, drag starts at 15 (offset 5), now at 18 gives 18 - 15 + 5 = 8.
        float x2 = x - startX + offsetX;
        float y2 = y - startY + offsetY;
        target.setAlignedPosition(target.getX(Align.center) + x2, target.getY(Align.center) + y2, Align.center);
    }

    @Override
    public void dragStart(InputEvent event, float x, float y, int pointer) {
        startX = x;
        startY = y;
        offsetX = x - getTouchDownX();
        offsetY = y - getTouchDownY();
    }

    @Override
    public void dragStop(InputEvent event, float x, float y, int pointer) {
        // Cancels the release event that ends a drag, so it is not processed any further.
        event.cancel();
    }
}
