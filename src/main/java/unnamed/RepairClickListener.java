/*
 * On a repair click, tells the owner dialog it is refreshing, sends the repair request, and
 * registers a RepairResponseHandler for the RepairResponsePacket reply; that handler later
 * refreshes the repair panel and calls the dialog's onLoaded.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.packets.RepairResponsePacket;

class RepairClickListener extends ClickListener {
    final ShipDestroyedPanel repairPanel;
    final CPanel ownerDialog;

    RepairClickListener(ShipDestroyedPanel repairPanel, CPanel ownerDialog) {
        this.repairPanel = repairPanel;
        this.ownerDialog = ownerDialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        ownerDialog.onRefresh();
        ActionSender.requestRepair();
        AppContext.network.addPacketListener(RepairResponsePacket.class, new RepairResponseHandler(this));
    }
}
