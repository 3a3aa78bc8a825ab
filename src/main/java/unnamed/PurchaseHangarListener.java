/*
 * Click handler for the hangar purchase card. It opens a confirmation dialog with a platinum price
 * computed from slot. On confirm it refreshes the host and then sends hangar action 2 with a null
 * argument.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.wu.appwu.i18n.S;

class PurchaseHangarListener extends ClickListener {
    final int slot;
    final CPanel host;
    final HangarItem item;

    PurchaseHangarListener(HangarItem item, int slot, CPanel host) {
        this.item = item;
        this.slot = slot;
        this.host = host;
    }

    @Override public void clicked(InputEvent event, float x, float y) {
        ConfirmDialog3 dialog = new ConfirmDialog3( S.SHOP.PURCHASE_CONFIRMATION +
                "\n" + S.getPriceString(Platinum.class, slot), S.G.BUY);
        dialog.setConfirmListener(() -> {
            host.onRefresh();
            ActionSender.sendHangarAction(2, null);
        });
        HudOverlay.showOverlay(dialog);
    }
}
