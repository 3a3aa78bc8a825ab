/*
 * On a click on an enabled refinement slot, shows a selection dialog with the recipe text and the
 * slot's denominations as choices. Confirming sends resources action 1 with the slot index and the
 * chosen amount.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.wu.appwu.i18n.S;

class RefinementClickListener extends ClickListener {

	final ResourceSlot slot;
	final String message;
	final int index;
	final ResourceRefinePanel owner;

	RefinementClickListener(ResourceRefinePanel owner, ResourceSlot slot, String message, int index) {
		this.owner = owner;
		this.slot = slot;
		this.message = message;
		this.index = index;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		if (slot.isDisabled()) return;
		SelectDialog refine = new SelectDialog(S.RESES.REFINEMENT_MODAL_TITLE, message, 
				S.RESES.REFINEMENT_MODAL_CONFIRMATION, slot.getDenominations());

		// The payload is {slot index, selected value}, so confirming 3 on slot 5 sends [5, 3].
		int ind = index;
		refine.setConfirmListener(() -> {
			int[] param = new int[2];
			param[0] = ind;
			param[1] = refine.getSelectedValue();
			ActionSender.sendResourcesAction(1, param);
		});

		// Opening the dialog sends nothing. The request goes out only from the confirm listener.
		HudOverlay.showOverlay(refine);
	}
}
