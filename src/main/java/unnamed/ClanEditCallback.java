/*
 * Receives the result of a clan edit API request started by ClanEditClickListener. On success it
 * writes the edited text back into the page's clan data at the stored index and rebuilds the page.
 * Otherwise it shows the server's error message, or a generic error when the request itself
 * failed.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.clan.ClanEditResponse;

import com.telnetia.wu.appwu.i18n.S;

class ClanEditCallback implements ApiCallback<ClanEditResponse> {

  final ClanEditClickListener listener;
  final int index;
  final ConfirmDialog3 confirmDialog;

  ClanEditCallback(ClanEditClickListener listener, int index, ConfirmDialog3 confirmDialog) {
    this.listener = listener;
    this.index = index;
    this.confirmDialog = confirmDialog;
  }

  @Override
  public void onSuccess(ClanEditResponse clanEditResponse) {
    if (clanEditResponse.isSuccess()) {
      // The text is read from the same dialog whose confirmation sent the request, so the local
      // copy matches what the server accepted.
      listener.view.clanData[this.index] = ((TextProvider) this.confirmDialog).getText();
      // clear runs before populate because populate adds a fresh set of actors each time it is
      // called.
      listener.view.clear();
      listener.view.populate();

      HudOverlay.showOverlay(new MessageDialog3(MessageType.Success, S.G.SUCCESSFULLY));
    } else {
      HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, clanEditResponse.getErrorMessage()));
    }
  }

  @Override
  public void onError(ApiResponseInfo apiResponseInfo) {
    HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, S.G.ERROR));
  }
}
