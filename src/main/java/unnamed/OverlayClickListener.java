/*
 * Selects all text in the name field on a click in the overlay, without reselecting on every click
 * inside the field. ignoreClick is set by the click that selects and cleared by any click outside
 * the field. For example, a first click in the field selects everything, a second click in the
 * field only moves the cursor, and a click outside makes the next click select again.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class OverlayClickListener extends ClickListener {
    final NicknameOverlay owner;

    OverlayClickListener(NicknameOverlay nicknameOverlay) {
        owner = nicknameOverlay;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        boolean insideField = event.getTarget().isDescendantOf(owner.window.nameInput.nameField);
        if (!owner.ignoreClick) {
            owner.ignoreClick = true;
            owner.window.nameInput.nameField.selectAll();
        }
        if (!insideField) {
            owner.ignoreClick = false;
        }
    }
}
