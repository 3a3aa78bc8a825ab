/*
 * Handles a click on an ingredient bar in the enrichment popup. A confirmation dialog appears only
 * when the enrichment already uses a different resource.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.wu.appwu.i18n.S;

class ResourceSlotClickListener extends ClickListener {

	final EnrichmentSlot enrichSlot;
	final ResourceSlot ingredientSlot;
	final int index;
	final ResourceRefinePanel owner;

	ResourceSlotClickListener(ResourceRefinePanel owner, EnrichmentSlot enrichSlot,
	                          ResourceSlot ingredientSlot, int index) {
		this.owner = owner;
		this.enrichSlot = enrichSlot;
		this.ingredientSlot = ingredientSlot;
		this.index = index;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// Level 0 means no resource is set, so no prompt appears. maxValue holds the ingredient's
		// kind, so an equal level means the same resource. At level 5, kind 6 asks for
		// confirmation, while kind 5 goes straight to requestEnrichment.
		if (enrichSlot.getLevel() > 0 && ingredientSlot.maxValue != enrichSlot.getLevel()) {
			ConfirmDialog3 confirm = new ConfirmDialog3(S.EQUIP.CONFIRM_CHANGE_RESOURCE_ENRICHMENT);
			ResourceSlot slot = ingredientSlot;
			int ind = index;
			confirm.setConfirmListener(() -> {
				owner.requestEnrichment(slot, ind);
			});
			HudOverlay.showOverlay(confirm);
		} else {
			owner.requestEnrichment(ingredientSlot, index);
		}
	}
}
