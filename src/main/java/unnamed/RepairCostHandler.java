/*
 * Receives the repair cost packet, writes its price as a platinum price string into the repair
 * panel's cost label, and re-applies the panel's size so the panel lays itself out again.
 */
package unnamed;

import com.telnetia.commons.packets.RepairCostResponsePacket;
import com.telnetia.wu.appwu.i18n.S;

class RepairCostHandler implements PacketReceiver {
    final ShipDestroyedPanel repairPanel;

    RepairCostHandler(ShipDestroyedPanel repairPanel) {
        this.repairPanel = repairPanel;
    }

    @Override
    public void onReceive(Object data) {
        RepairCostResponsePacket packet = (RepairCostResponsePacket) data;

        repairPanel.costLabel.setText(S.getPriceString(Platinum.class, packet.price));
        repairPanel.setSize(repairPanel.getWidth(), repairPanel.getHeight());
    }
}
