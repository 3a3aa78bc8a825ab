/*
 * Opens the ingredient picker for one enrichment slot by calling the panel's buildIngredientSlots
 * with the slot and its position index.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class EnrichmentClickListener extends ClickListener {

	final EnrichmentSlot slot;
	final int index;
	final ResourceRefinePanel owner;

	EnrichmentClickListener(ResourceRefinePanel owner, EnrichmentSlot slot, int index) {
		this.owner = owner;
		this.slot = slot;
		this.index = index;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// Disabled slots and slots without candidate resources are ignored. possibleResources
		// stays null until applyResourcesInfo fills it, so clicks before that do nothing.
		if (slot.isDisabled()) return;
		if (slot.possibleResources == null || slot.possibleResources.length == 0)
			return;

		owner.buildIngredientSlots(slot, index);
	}
}
