/*
 * Handles the repair reply that RepairClickListener registers for. Status 0 shows a ship-repaired
 * dialog, status 1 shows a not-enough-money dialog, and any other status shows no dialog. In every
 * case it refreshes the repair panel and calls the owner dialog's onLoaded.
 */
package unnamed;

import com.telnetia.commons.packets.RepairResponsePacket;
import com.telnetia.wu.appwu.i18n.S;

class RepairResponseHandler implements PacketReceiver {
    final RepairClickListener listener;

    RepairResponseHandler(RepairClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Object data) {
        RepairResponsePacket packet = (RepairResponsePacket) data;

        if (packet.status == 0) {
            HudOverlay.showOverlay(new MessageDialog3(MessageType.Success, S.INFO.SHIP_REPAIRED));
        } else if (packet.status == 1) {
            HudOverlay.showOverlay(new MessageDialog3(MessageType.Success, S.G.NOT_ENOUGH_MONEY));
        }

        listener.repairPanel.refresh();
        listener.ownerDialog.onLoaded();
    }
}
