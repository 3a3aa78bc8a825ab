/*
 * Runs when the refresh sign-out finishes. It rereads the account info, sets the three rows'
 * checkboxes and the change button from it, and hides the loading flash on either outcome.
 */
package unnamed;

class LinkedAccountsRefreshCallback implements AuthCallback {
	final LinkedAccountsGroup panel;
	
	LinkedAccountsRefreshCallback(LinkedAccountsGroup panel) {
		this.panel = panel;
	}
	
	@Override
	public void onSuccess() {
		LinkedAccounts linkedAccounts = AppContext.gameService.getAccount();
		// Rows are reached by their fixed build order: 0 is login, 1 is Google, 2 is Apple.
		panel.rows.get(0).changeButton.setVisible(linkedAccounts.isHasLogin());
		panel.rows.get(0).checkBox.setChecked(linkedAccounts.isHasLogin());
		panel.rows.get(1).checkBox.setChecked(linkedAccounts.isHasPlayGamesId());
		panel.rows.get(2).checkBox.setChecked(linkedAccounts.isHasGameCenterId());
		HudOverlay.hideFlash();
	}

	@Override
	public void onFailure(String message) {
		HudOverlay.hideFlash();
		HudOverlay.showNotice("Failed to update linked accounts info!", MessageType.Danger);
	}
}
