/*
 * Routes quest action responses to the missions screen by action id: list results, quest details,
 * and accept or reject status codes.
 */
package unnamed;

import com.telnetia.commons.packets.quests.missions.QuestsActionResponsePacket;
import com.telnetia.wu.appwu.i18n.S;

class MissionPacketHandler implements PacketReceiver {
    final MissionsScreen screen;

    MissionPacketHandler(MissionsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onReceive(Object packet) {
        // The cast is outside the try, so only QuestsActionResponsePacket objects may reach this
        // method.
        QuestsActionResponsePacket p = (QuestsActionResponsePacket) packet;
        try {
            if (p.actionId == MissionActions.LIST) {
                Object[][] data = (Object[][]) p.data;
                // isFirstShow sets awaitingFirst before sending its list request. The next LIST
                // reply is therefore taken as that query, and only its row count is used; the
                // reply after it fills the list. This relies on replies arriving in the order they
                // were requested.
                if (screen.awaitingFirst) {
                    screen.awaitingFirst = false;
                    screen.list.updateTitle(data.length);
                } else {
                    screen.list.setQuests(data);
                    screen.owner.onLoaded();
                }
            } else if (p.actionId == MissionActions.DETAIL) {
                Object[] questData = (Object[]) p.data;
                screen.detail.showQuest(questData);
            } else if (p.actionId == MissionActions.ACCEPT || p.actionId == MissionActions.REJECT) {
                int code = (Integer) p.data;
                // onLoaded runs for every status code, pairing with the onRefresh called in
                // requestAccept and requestReject.
                screen.owner.onLoaded();
                if (code == ResponseStatus.SUCCESS) {
                    if (p.actionId == MissionActions.ACCEPT) {
                        // A success re-sends the count query so the title reflects the change.
                        screen.isFirstShow();
                        HudOverlay.showNotice(S.QUESTS.ACCEPTED, MessageType.Success);
                    } else {
                        screen.isFirstShow();
                        HudOverlay.showNotice(S.QUESTS.REJECTED, MessageType.Success);
                    }
                } else if (code == ResponseStatus.MAX_AMOUNT_REACHED) {
                    HudOverlay.showNotice(S.QUESTS.MAX_AMOUNT_ACCEPTED, MessageType.Danger);
                } else if (code == ResponseStatus.ALREADY_ACCEPTED) {
                    HudOverlay.showNotice(S.QUESTS.ALREADY_ACCEPTED, MessageType.Danger);
                } else if (code == ResponseStatus.LEVEL_TOO_LOW) {
                    HudOverlay.showNotice(S.QUESTS.LEVEL_IS_LOW, MessageType.Danger);
                } else {
                    HudOverlay.showNotice(S.G.ERROR, MessageType.Danger);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
