/*
 * Hover and click handling for an available slot. Entering animates the slot's highlight, image
 * and arrow and posts a SlotHoverEvent for the lot. Leaving reverses these and posts a null lot. A
 * click opens a bid popup for the lot.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class AuctionSlotClickListener extends ClickListener {
    final AuctionLotsPanel screen;
    final AuctionLot lot;
    final AuctionSlot slot;

    AuctionSlotClickListener(AuctionSlot slot, AuctionLotsPanel screen, AuctionLot lot) {
        this.slot = slot;
        this.screen = screen;
        this.lot = lot;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        HudOverlay.showOverlay(new AuctionBidPopup(this.screen, this.lot));
    }

    @Override
    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        this.slot.highlight.addAction(Actions.alpha(0.04F, 0.2F));
        // The image dips to 0.7 alpha over 0.1 s, then returns to full over another 0.1 s.
        this.slot.itemImage.addAction(Actions.sequence(Actions.alpha(0.7F, 0.1F), Actions.alpha(1.0F, 0.1F)));
        this.slot.hoverEffect.spreadOut();
        AppContext.eventBus.post(new SlotHoverEvent(this.lot));
    }

    @Override
    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
        this.slot.highlight.addAction(Actions.alpha(0.0F));
        this.slot.itemImage.addAction(Actions.alpha(1.0F));
        this.slot.hoverEffect.gather();
        // A null lot tells subscribers that no slot is hovered.
        AppContext.eventBus.post(new SlotHoverEvent(null));
    }
}
