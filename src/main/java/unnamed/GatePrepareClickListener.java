/*
 * Turns a click on the gate panel's prepare button into a GATE_PREPARE missions action, carrying
 * the gate id that the panel holds at the moment of the click.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class GatePrepareClickListener extends ClickListener {
    final MissionGatePanel panel;

    GatePrepareClickListener(MissionGatePanel panel) {
        this.panel = panel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        ActionSender.sendMissionsAction(ClanActionType.GATE_PREPARE, panel.gateId);
    }
}
