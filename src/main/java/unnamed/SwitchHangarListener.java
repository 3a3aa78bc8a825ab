/*
 * Click handler for switching to an inactive hangar. It opens a confirmation dialog quoting a
 * fixed price of 300 platinum. On confirm it refreshes the host and then sends hangar action 1
 * with the packet's id.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.packets.HangarInPacket;
import com.telnetia.wu.appwu.i18n.S;

class SwitchHangarListener extends ClickListener {

    final CPanel host;
    /**
     * The packet is kept so that its id is read when the dialog is confirmed.
     */
    final HangarInPacket packet;
    final HangarItem item;

    SwitchHangarListener(HangarItem item, CPanel host, HangarInPacket packet) {
        this.item = item;
        this.host = host;
        this.packet = packet;
    }

    @Override public void clicked(InputEvent event, float x, float y) {
        ConfirmDialog3 dialog = new ConfirmDialog3( S.EQUIP.HANGAR_CHANGE_CONFIRMATION +
                "\n" + S.getPriceString(Platinum.class, 300), S.G.SWITCH);
        dialog.setConfirmListener(() -> {
            host.onRefresh();
            ActionSender.sendHangarAction(1, packet.id);
        });
        HudOverlay.showOverlay(dialog);
    }

}
