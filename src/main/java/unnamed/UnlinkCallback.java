/*
 * Applies the result of an unlink sign-in to its row. On success it runs the follow-up action,
 * unchecks the row and shows a confirmation. On failure it checks the row again and shows the
 * error text.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S;

class UnlinkCallback implements AuthCallback {
	final LinkedAccountsGroup panel;
	final Runnable onUnlinked;
	final LinkedAccountRow row;
	
	UnlinkCallback(LinkedAccountsGroup panel, Runnable onUnlinked, LinkedAccountRow row) {
		this.panel = panel;
		this.onUnlinked = onUnlinked;
		this.row = row;
	}
	
	@Override
	public void onSuccess() {
		onUnlinked.run();
		row.markUnlinked();
		HudOverlay.showOverlay(new MessageDialog3(MessageType.Confirm, S.SETTINGS.AUTH_METHOD_UNLINK_SUCCESS));
	}

	@Override
	public void onFailure(String message) {
		row.markLinked();
		HudOverlay.showOverlay(new MessageDialog3(MessageType.Danger, S.G.ERROR + "\n" + message));
	}
}
