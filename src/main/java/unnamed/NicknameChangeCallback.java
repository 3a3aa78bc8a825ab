/*
 * Turns the status of a nickname-change response into a notice, then hides the flash. On a request
 * error it only hides the flash and shows no notice.
 */
package unnamed;

import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.commons.api.player.PlayerNicknameChangeResponse;

import com.telnetia.wu.appwu.i18n.S;

class NicknameChangeCallback implements ApiCallback<PlayerNicknameChangeResponse> {
	final NicknamePanel panel;
	
	NicknameChangeCallback(NicknamePanel panel) {
		this.panel = panel;
	}
	
	@Override
	public void onSuccess(PlayerNicknameChangeResponse response) {
		int status = response.getStatus();
		
		// Only four statuses are handled. Any other status shows no notice, though the flash is
		// still hidden below.
		if (status == ResponseStatus.SUCCESS) {
			HudOverlay.showNotice(S.G.SUCCESSFULLY, MessageType.Success);
		} else if (status == ResponseStatus.ERROR) {
			HudOverlay.showNotice(S.G.ERROR, MessageType.Danger);
		} else if (status == ResponseStatus.NICKNAME_COOLDOWN) {
			// The remaining time is divided by 1000 before it is formatted, so 3,600,000 becomes
			// 3,600. The formatted text then fills the format slot of the cooldown message.
			String duration = TimeUtils2.formatDurationCompact(response.getTimeToChangeNickname() / 1000, true);
			HudOverlay.showNotice(String.format(S.SETTINGS.NICKNAME_COOLDOWN_LEFT, duration), MessageType.Danger);
		} else if (status == ResponseStatus.NICKNAME_NOT_AVAILABLE) {
			HudOverlay.showNotice(S.SETTINGS.NICKNAME_NOT_AVAILABLE, MessageType.Danger);
		}
		
		HudOverlay.hideFlash();
	}

	@Override
	public void onError(ApiResponseInfo errorInfo) {
		HudOverlay.hideFlash();
	}
}
