/*
 * Shows content as a modal. show wraps the content in a registered ModalContainer above a dimming
 * backdrop and adds a listener that closes the overlay on clicks outside the content. Removal
 * disposes the container.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;

public class ModalOverlay extends EmptyWidgetGroup implements Disposable {
	private ModalContainer container;

	public void show(Actor content) {
		container = new ModalContainer(content);
		container.show();
		setFillParent(true);
		addActor(new ModalBackdrop2(this));
		addActor(container);
		this.addListener(new ModalOverlayClickListener(this, content));
	}

	@Override
	public boolean remove() {
		boolean removed = super.remove();
		if (removed) dispose();
		return removed;
	}

	@Override
	public void dispose() {
		// Requires show to have run first; container is null until then.
		container.dispose();
	}
}
