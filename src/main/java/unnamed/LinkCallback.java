/*
 * Handles the result of a sign-in that was started to link a method to the account. On success it
 * checks the row, shows a confirmation and runs the follow-up action. On failure it unchecks the
 * row and shows the error text.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S;

class LinkCallback implements AuthCallback {
	final LinkedAccountsGroup panel;
	final LinkedAccountRow row;
	final Runnable onLinked;
	final SignInMethod method;
	
	LinkCallback(LinkedAccountsGroup panel, LinkedAccountRow row, Runnable onLinked, SignInMethod method) {
		this.panel = panel;
		this.row = row;
		this.onLinked = onLinked;
		this.method = method;
	}
	
	@Override
	public void onSuccess() {
		row.markLinked();
		HudOverlay.showOverlay(new MessageDialog3(MessageType.Confirm, S.SETTINGS.AUTH_METHOD_LINK_SUCCESS));
		onLinked.run();
	}

	@Override
	public void onFailure(String message) {
		row.markUnlinked();
		
		// A failed link resets the game service for every method except login/password.
		if (method != SignInMethod.LOGIN_PASS) {
			AppContext.gameService.reset();
		}
		
		HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, S.LGSCREEN.AUTH_FAILED + "\n" + message));
	}
}
