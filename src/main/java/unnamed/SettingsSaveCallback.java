/*
 * Result handler for the compressor settings save, where both outcomes hide the flash overlay
 * shown before the request and show a success or error notice.
 */
package unnamed;

import com.telnetia.commons.api.ApiMessageResponse;
import com.telnetia.commons.api.ApiResponseInfo;
import com.telnetia.wu.appwu.i18n.S;

class SettingsSaveCallback implements ApiCallback<ApiMessageResponse> {

	SettingsSaveCallback(SaveCompressorListener outerClass) {
		owner=outerClass;
	}

	@Override
	public void onSuccess(ApiMessageResponse responseObject) {
		HudOverlay.hideFlash();
		HudOverlay.showNotice(S.G.SUCCESSFULLY, MessageType.Success);
		// Closes the settings panel reached through the listener's widget.
		owner.panel.panel.close(); //on success, not on error
	}

	@Override
	public void onError(ApiResponseInfo error) {
		HudOverlay.hideFlash();
		HudOverlay.showNotice(S.G.ERROR, MessageType.Danger);
	}
	
	final SaveCompressorListener owner;
	
}
