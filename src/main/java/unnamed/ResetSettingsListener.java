/*
 * Click handler for the reset-settings button. Settings.reload and the info notice run only from
 * the confirmation dialog's confirm listener, so nothing changes until the player confirms.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.wu.appwu.i18n.S;

class ResetSettingsListener extends ClickListener {
    final SettingsPage page;

    ResetSettingsListener(SettingsPage page) {
        this.page = page;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        ConfirmDialog3 confirmDialog = new ConfirmDialog3(S.SETTINGS.RESET_SETTINGS_ALERT);
        confirmDialog.setConfirmListener(() -> {
            Settings.reload();
            HudOverlay.showNotice(S.SETTINGS.RESET_SETTINGS_ACCEPTED, MessageType.Info);
        });
        HudOverlay.showOverlay(confirmDialog);
    }
}
