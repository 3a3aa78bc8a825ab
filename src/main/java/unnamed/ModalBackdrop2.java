package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * A black dot that fills its parent at 70% opacity and dims whatever lies behind the modal.
 */
final class ModalBackdrop2 extends ColorDot {
	final ModalOverlay owner;

	ModalBackdrop2(ModalOverlay owner) {
		super(Color.BLACK);
		this.owner = owner;
		this.getColor().a = 0.7f;
		setFillParent(true);
	}
}
