/*
 * Sell button listener that asks for confirmation, quoting the popup's sell price in Bitcoin's
 * short title.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.wu.appwu.i18n.S;

class SellClickListener extends ClickListener {
	SellClickListener(ItemSidePanel itemSidePanel, EquipmentInfoPopup equipmentInfoPopup) {
		panel = itemSidePanel;
		owner = equipmentInfoPopup;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
		// The message reads confirmation text, price, unit and a question mark.
		ConfirmDialog3 sellAlert = new ConfirmDialog3(
				S.EQUIP.SALE_CONFIRMATION + " "
						+ panel.owner.sellPrice + " "
						+ S.K.getKindShortTitle(Bitcoin.class) + "?",
						S.G.SELL);
		// On confirm, runs the popup's callback, if any.
		sellAlert.setConfirmListener(() -> {
			if (panel.owner.callback != null)
				panel.owner.callback.run();
			// Hides the popup whether or not a callback was set.
			panel.owner.hide();
		});
		HudOverlay.showOverlay(sellAlert);
	}
	
	final ItemSidePanel panel;
	final EquipmentInfoPopup owner;
	

}
