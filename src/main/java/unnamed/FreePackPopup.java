package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.telnetia.wu.appwu.i18n.S;

public class FreePackPopup extends ModalDialog {

    public FreePackPopup(StoreItem pack) {
        super(MessageType.None);

        ColorBox backdropBox = new ColorBox(Color.BLACK);
        backdropBox.setFillParent(true);
        content.addBackdrop(backdropBox);

        FreePackPanel panel = new FreePackPanel(pack);
        content.addContent(panel);
        content.setPadding(new Padding());
        content.setMaxWidth(1024);

        // claimButton only closes the popup. freeButton is the one that claims.
        panel.claimButton.addListener(new FreePackCloseListener(this));
        panel.freeButton.addListener(new FreePackClaimListener(this, pack, panel));
    }

    void claimFreePack(StoreItem pack) {
        Dialogs.showFlash();

        // The flash stays up until the response arrives, whether or not the claim succeeded.
        Services.store.claim(pack, response -> {
            Dialogs.hideFlash();

            if (response.isSuccess()) {
                Dialogs.showInfo(response.getMessage());

                Game2.cameraController.player.inventory.add(response.getItem());
                Services.eventBus.post(new EntryHolder(response.getItem()));
            }

            // Checked separately from success, so a failed claim can still schedule the
            // notification.
            if (response.isNotifiable()) {
                // 24 h in ms is 86,400,000. It is scheduled in seconds (86,400) and stored as an
                // absolute time.
                long nextClaimIn = 1000L * 60 * 60 * 24;

                REGApplication app = (REGApplication) Gdx.app.getApplicationListener();
                app.getDependencies().notifications.schedule(
                        "store_free_btc_pack_available",
                        S.NOTIFICATIONS.DAILY_DIVIDENDS_TITLE,
                        S.NOTIFICATIONS.DAILY_DIVIDENDS_TEXT,
                        nextClaimIn / 1000L);
                Settings.freePackNextAvailableTime.set(GameTime.now() + nextClaimIn);
            }
        });
    }
}
