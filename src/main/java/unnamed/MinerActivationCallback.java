/*
 * Handles the reply to a miner spin request. On success it hides the flash, lists the rewards in
 * the miner panel and then reports the spin as finished. On error it shows the reply info as a
 * danger notice and hides the flash.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.missions.MissionsMinerActivationResponse;

class MinerActivationCallback implements ApiCallback<MissionsMinerActivationResponse> {
    final MinerSpinClickListener clickListener;

    MinerActivationCallback(MinerSpinClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(MissionsMinerActivationResponse res) {
        HudOverlay.hideFlash();
        clickListener.panel.showRewards(res);
        ActionSender.sendMissionsAction(ClanActionType.MINER_SPIN_FINISHED, null);
    }

    @Override
    public void onError(ApiResponseInfo info) {
        HudOverlay.showNotice(info.toString(), MessageType.Danger);
        HudOverlay.hideFlash();
    }
}
