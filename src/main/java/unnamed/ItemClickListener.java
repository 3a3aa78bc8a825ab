/*
 * Click listener on one trade item button that opens a SellModal for that item built from its
 * description and the button's denominations.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ItemClickListener extends ClickListener {

	ItemClickListener(TradePanel outerClass, DenominationBar button2,
			String description, int i) {
		
		panel=outerClass;
		button=button2;
		this.description=description;
		index=i;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		// A disabled button ignores clicks, so no modal opens.
		if(button.isDisabled()) return;
		// A new modal is built per click; the lambda captures it to read the chosen quantity only
		// when confirmed.
		final SellModal sellModal = new SellModal(description,button.getDenominations());
		// sends the resource index and the chosen quantity
		sellModal.setConfirmListener(() -> ActionSender.sendResourcesAction(4, new int[]{index, sellModal.getSelectedValue()}));
		HudOverlay.showOverlay(sellModal);
	}
	
	final TradePanel panel;
	final DenominationBar button;
	final String description;
	final int index;

}
