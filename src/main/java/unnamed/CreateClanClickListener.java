/*
 * Sends a create-clan action with the tag and name typed in the form, showing a flash overlay
 * while waiting for the reply. A listener registered for clan action responses then either runs
 * the creation callback on success or shows a message chosen by the response status. The flash is
 * hidden afterwards.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.packets.clan.ClanActionResponsePacket;

import com.telnetia.wu.appwu.i18n.S;

class CreateClanClickListener extends ClickListener {

  final CreateClanPanel form;
  final JoinCallback onCreated;

  CreateClanClickListener(CreateClanPanel form, JoinCallback onCreated) {
    this.form = form;
    this.onCreated = onCreated;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    // The order matters: the tag goes first, then the name.
    String[] data = new String[]{form.tagField.getText(), form.nameField.getText()};

    // Nothing is sent when either field is empty, and no message is shown in that case.
    if (!(data[0].length() > 0) || !(data[1].length() > 0)) {
      return;
    }

    HudOverlay.showFlash();

    ActionSender.sendClanAction(ClanActionType.CREATE_CLAN, data);

    AppContext.network.addPacketListener(ClanActionResponsePacket.class, packet -> {
      ClanActionResponsePacket response = (ClanActionResponsePacket) packet;
      if (response.actionId == ClanActionType.CREATE_CLAN && response.status == ClanActionType.STATUS_SUCCESS) {
        onCreated.execute();
      } else if (response.status == ClanActionType.STATUS_LEVEL_TOO_LOW) {
        HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, String.format(S.G.NEED_HIGHER_LEVEL, 8)));
      } else if (response.status == ClanActionType.STATUS_NOT_ENOUGH_FUNDS) {
        // The message names the currency using the kind's short title in upper case.
        HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, String.format(S.G.NEED_MORE, S.K.getKindShortTitle(Bitcoin.class).toUpperCase())));
      } else if (response.status == ClanActionType.STATUS_INVALID_TAG_OR_NAME) {
        HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, S.CLAN.WRONG_TAG_OR_NAME));
      } else if (response.status == ClanActionType.STATUS_TAG_OR_NAME_TAKEN) {
        HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, S.CLAN.CLAN_TAG_OR_NAME_EXISTS));
      } else if (response.status == ClanActionType.STATUS_ERROR) {
        HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, S.G.ERROR));
      }

      HudOverlay.hideFlash();
    });

  }

}
