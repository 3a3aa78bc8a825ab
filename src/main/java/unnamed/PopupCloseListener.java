/*
 * Closes an enrichment popup by removing the dialog from its parent when an ingredient bar is
 * clicked. It is added after each bar's selection listener, so choosing an ingredient also
 * dismisses the popup.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PopupCloseListener extends ClickListener {

	final EnrichmentDialog group;
	final ResourceRefinePanel owner;

	PopupCloseListener(ResourceRefinePanel owner, EnrichmentDialog group) {
		this.owner = owner;
		this.group = group;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		group.remove();
	}
}
