/*
 * Reports the result of a diplomacy update to the consumer stored on the controller, true on
 * success and false on error. In both cases it hides the flash overlay that updateDiplomacy
 * showed.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.clan.ClanDiplomacyUpdateResponseData;

final class ClanDiplomacyUpdateCallback implements ApiCallback<ClanDiplomacyUpdateResponseData> {

    /**
     * The consumer is read from this controller when the response arrives, so a later
     * updateDiplomacy call changes which consumer gets the result.
     */
    final ClanListController clanDiplomacyCallback;

    ClanDiplomacyUpdateCallback(final ClanListController clanDiplomacyCallback) {
        this.clanDiplomacyCallback = clanDiplomacyCallback;
    }

    @Override
    public void onSuccess(ClanDiplomacyUpdateResponseData result) {
        clanDiplomacyCallback.diplomacyCallback.accept(true);
        HudOverlay.hideFlash();
    }

    @Override
    public void onError(ApiResponseInfo error) {
        clanDiplomacyCallback.diplomacyCallback.accept(false);
        HudOverlay.hideFlash();
    }

}
