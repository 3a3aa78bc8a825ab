/*
 * Opens an input dialog for one editable clan field and, once confirmed, sends a clan edit API
 * request built from the typed text. The dialog starts with the current value at the given index
 * of the page's clan data. The reply goes to a ClanEditCallback holding this listener, the index
 * and the dialog, so it can update that same slot.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.api.WuApi;

import com.telnetia.wu.appwu.i18n.S;

class ClanEditClickListener extends ClickListener {

  final ClanInfoPage view;
  final Runnable needHeight;

  final String title;
  final int index;
  final int maxLength;
  final TextField.TextFieldFilter filter;
  final ClanEditField field;

  ClanEditClickListener(ClanInfoPage view, Runnable needHeight, String title, int index, int maxLength, TextField.TextFieldFilter filter, ClanEditField field) {
    this.view = view;
    this.needHeight = needHeight;
    this.title = title;
    this.index = index;
    this.maxLength = maxLength;
    this.filter = filter;
    this.field = field;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    final ConfirmDialog3 confirmDialog;

    // When a hint runnable is supplied, the dialog variant that takes it is used; without one, a
    // plain TextInputDialog is built. Both are later cast to TextProvider to read the entered
    // text.
    if (needHeight != null) {
      confirmDialog = new ActionInputDialog(this.title, S.G.CONFIRM, view.clanData[this.index], this.maxLength, this.filter, needHeight);
    } else {
      confirmDialog = new TextInputDialog(this.title, S.G.CONFIRM, view.clanData[this.index], this.maxLength, this.filter);
    }

    confirmDialog.setConfirmListener(() -> {
      // The field enum decides which request slot receives the text; for example, TAG puts it in
      // the third constructor argument.
      AppContext.network.sendApiRequest(WuApi.CLAN_EDIT, this.field.toRequest(((TextProvider) confirmDialog).getText()),
          new ClanEditCallback(this, index, confirmDialog));
    });

    HudOverlay.showOverlay(confirmDialog);
  }
}
