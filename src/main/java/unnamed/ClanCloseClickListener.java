/*
 * Handles a click on the close-clan button by first showing a confirmation dialog. Only when the
 * user confirms is a close action sent and a listener registered for clan action responses. A
 * successful close reply hands control back through the page's finish callback.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.packets.clan.ClanActionResponsePacket;

import com.telnetia.wu.appwu.i18n.S;

class ClanCloseClickListener extends ClickListener {

  final ClanInfoPage view;

  ClanCloseClickListener(ClanInfoPage view) {
    this.view = view;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    ConfirmDialog3 confirmDialog = new ConfirmDialog3(S.CLAN.CLOSE_CONFIRMATION);
    confirmDialog.setConfirmListener(() -> {
      ActionSender.sendClanAction(ClanActionType.CLOSE_CLAN, null);
      AppContext.network.addPacketListener(ClanActionResponsePacket.class, packet -> {
        ClanActionResponsePacket response = (ClanActionResponsePacket) packet;
        // Both the action id and the status must match, so a reply for any other clan action also
        // ends in the error branch.
        if (response.actionId == ClanActionType.CLOSE_CLAN && response.status == ClanActionType.STATUS_SUCCESS) {
          view.onFinish.execute();
        } else {
          HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, S.G.ERROR));
        }
      });
    });

    HudOverlay.showOverlay(confirmDialog);
  }
}
