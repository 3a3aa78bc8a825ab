/*
 * Handles the server reply to a nickname change sent by SubmitClickListener2.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.player.PlayerNicknameChangeResponse;
import com.telnetia.wu.appwu.i18n.S;

class NicknameChangeCallback2 implements ApiCallback<PlayerNicknameChangeResponse> {
    final SubmitClickListener2 owner;

    NicknameChangeCallback2(SubmitClickListener2 submitClickListener) {
        owner = submitClickListener;
    }

    @Override
    public void onSuccess(PlayerNicknameChangeResponse data) {
        // Only SUCCESS posts ActiveHolder(true) and starts the window's intro sequence. Any other
        // status keeps the window open and shows a not-available error under the field.
        if (data.getStatus() == ResponseStatus.SUCCESS) {
            AppContext.eventBus.post(new ActiveHolder(true));
            owner.owner.runIntroSequence();
        } else {
            owner.owner.nameInput.setError(S.SETTINGS.NICKNAME_NOT_AVAILABLE);
        }
    }

    @Override
    public void onError(ApiResponseInfo error) {
    }
}
