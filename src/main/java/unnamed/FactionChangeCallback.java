/*
 * Handles the reply to a faction-change request. A SUCCESS status shows a success notice. Any
 * other status shows the server's error message, or a status-based text when that message is
 * empty. Both paths, and any error, then hide the flash that SettingsPage.changeFaction showed
 * before sending.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.fraction.FractionChangeApiResponse;
import com.telnetia.wu.appwu.i18n.S;

class FactionChangeCallback implements ApiCallback<FractionChangeApiResponse> {
    final SettingsPage page;

    FactionChangeCallback(SettingsPage page) {
        this.page = page;
    }
    @Override
    public void onSuccess(FractionChangeApiResponse response) {
        if (response.getStatus() == ResponseStatus.SUCCESS) {
            HudOverlay.showNotice(S.SETTINGS.FACTION_CHANGED, MessageType.Success);
        } else {
            HudOverlay.showNotice(response.getErrorMessage().isEmpty() ? ErrorMessages.getMessage(response.getStatus()) : response.getErrorMessage(), MessageType.Danger);
        }
        HudOverlay.hideFlash();
    }

    @Override
    public void onError(ApiResponseInfo info) {
        HudOverlay.hideFlash();
    }
}
