/*
 * Starts a miner spin on click: it shows the flash overlay, then sends an activation request with
 * the panel's mission id and the selected spin count. The reply goes to MinerActivationCallback,
 * which hides the flash again.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.missions.MissionsMinerActivationRequest;

class MinerSpinClickListener extends ClickListener {
    final MinerPanel panel;

    MinerSpinClickListener(MinerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        HudOverlay.showFlash();
        AppContext.network.sendApiRequest(WuApi.MISSIONS_MINER_ACTIVATION, new MissionsMinerActivationRequest(panel.missionId, panel.spinCountBox.getSelected()), new MinerActivationCallback(this));
    }
}
