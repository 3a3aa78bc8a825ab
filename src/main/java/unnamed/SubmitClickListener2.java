/*
 * Handles the submit button of NicknameWindow.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.player.PlayerNicknameChangeRequest;
import com.telnetia.wu.appwu.i18n.S;

class SubmitClickListener2 extends ClickListener {
    final NicknameWindow owner;

    SubmitClickListener2(NicknameWindow nicknameWindow) {
        owner = nicknameWindow;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        var newNickname = owner.nameInput.nameField.getText();
        // An unchanged name skips the server: ActiveHolder(false) is posted and the intro starts
        // at once.
        if (newNickname.equals(owner.currentNickname)) {
            AppContext.eventBus.post(new ActiveHolder(false));
            owner.runIntroSequence();
            return;
        }
        // A valid new name goes to the server, and NicknameChangeCallback2 acts on the reply. An
        // invalid name shows the naming rules, focuses the field and selects its text so that
        // typing replaces it.
        if (InputValidator.isValidDisplayName(newNickname)) {
            AppContext.network.sendApiRequest(WuApi.PLAYER_NICKNAME_CHANGE, new PlayerNicknameChangeRequest(newNickname), new NicknameChangeCallback2(this));
        } else {
            owner.nameInput.setError(S.INFO.NICKNAME_RULES);
            owner.getStage().setKeyboardFocus(owner.nameInput.nameField);
            owner.nameInput.nameField.selectAll();
        }
    }
}
