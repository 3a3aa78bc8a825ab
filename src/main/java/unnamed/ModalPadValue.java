/*
 * Supplies the modal container's bottom padding, recomputed from the stage's scaled height each
 * time layout asks for it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Value;

class ModalPadValue extends Value {
	final ModalContainer owner;

	ModalPadValue(ModalContainer owner) {
		super();
		this.owner = owner;
	}

	@Override
	public float get(Actor context) {
		return AppContext.heightScaler.getScaledHeight(owner.getStage());
	}
}
