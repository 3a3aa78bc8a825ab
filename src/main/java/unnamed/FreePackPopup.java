/*
 * Modal dialog presenting the free pack. The constructor builds a FreePackPanel and wires its bar
 * to close the dialog and its FREE button to claim the pack. claimFreePack shows a flash while the
 * purchase view handles the pack, then on success shows the message and announces the product;
 * when the response is notifiable it schedules a reminder and stores the next claim time one day
 * ahead.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.telnetia.wu.appwu.i18n.S;

public class FreePackPopup extends ModalDialog {

    public FreePackPopup(StoreItem pack) {
        super(MessageType.None);

        // A black box filling the header area serves as the header.
        ColorDot backdropBox = new ColorDot(Color.BLACK);
        backdropBox.setFillParent(true);
        content.setHeader(backdropBox);

        FreePackPanel panel = new FreePackPanel(pack);
        content.setContent(panel);
        // No padding and at least 1024 wide, so the panel's background runs edge to edge.
        content.setPadding(new Padding2());
        content.setMinContentWidth(1024);

        panel.claimButton.addListener(new FreePackCloseListener(this));
        panel.freeButton.addListener(new FreePackClaimListener(this, pack, panel));
    }

    void claimFreePack(StoreItem pack) {
        HudOverlay.showFlash();

        AppContext.purchaseView.showProduct(pack, response -> {
            // Hidden on every response, success or not, so the flash never stays up.
            HudOverlay.hideFlash();

            if (response.isSucceeded()) {
                HudOverlay.showInfo(response.getMessage());

                // The product goes to the camera controller's item events and, wrapped in an
                // EntryHolder, to the event bus.
                WorldScreen.cameraController.events.itemEvents.fire(response.getProduct());
                AppContext.eventBus.post(new EntryHolder(response.getProduct()));
            }

            // Checked separately from success, so a reminder can be scheduled even when the claim
            // did not succeed.
            if (response.isNotifiable()) {
                // One day in milliseconds: 1000 × 60 × 60 × 24 = 86,400,000.
                long nextClaimIn = 1000L * 60 * 60 * 24;

                MainGame app = (MainGame) Gdx.app.getApplicationListener();
                app.getDependencies().notifications.schedule(
                        "store_free_btc_pack_available",
                        S.NOTIFICATIONS.DAILY_DIVIDENDS_TITLE,
                        S.NOTIFICATIONS.DAILY_DIVIDENDS_TEXT,
                        nextClaimIn / 1000L);
                // The scheduler gets 86,400 seconds, while the stored setting keeps an absolute
                // time in milliseconds.
                Settings.freePackNextAvailableTime.setValue(Clock.now() + nextClaimIn);
            }
        });
    }
}
