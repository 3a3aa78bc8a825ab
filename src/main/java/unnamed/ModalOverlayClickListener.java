/*
 * Closes the modal overlay when a click lands on an actor outside the anchored content, such as
 * the backdrop.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ModalOverlayClickListener extends ClickListener {
	final Actor anchor;
	final ModalOverlay overlay;

	ModalOverlayClickListener(ModalOverlay owner, Actor anchor) {
		super();
		this.overlay = owner;
		this.anchor = anchor;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		// Hit test in the overlay's coordinates; a miss returns null and leaves the overlay open.
		Actor clickedActor = overlay.hit(x, y, false);
		if (clickedActor != null && !clickedActor.isDescendantOf(anchor)) {
			overlay.remove();
		}
	}
}
