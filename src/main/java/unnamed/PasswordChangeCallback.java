package unnamed;

import com.telnetia.wu.appwu.i18n.S;

class PasswordChangeCallback implements AuthCallback {
	final LinkedAccountsGroup panel;
	final String password;
	
	PasswordChangeCallback(LinkedAccountsGroup panel, String password) {
		this.panel = panel;
		this.password = password;
	}
	
	@Override
	public void onSuccess() {
		Settings.userSuccessPass.setValue(password);
		Settings.password.setValue(password);
		// The recent-list lookup uses the lowercased last successful login. If no entry exists,
		// only the settings above and the notice change.
		RecentEntry recentEntry = RecentList.findEntry(Settings.userSuccessLogin.getValue().toLowerCase());
		
		if (recentEntry != null) {
			RecentList.setEntry(recentEntry.name, password);
		}
		
		HudOverlay.showNotice(S.G.SUCCESSFULLY, MessageType.Success);
		HudOverlay.hideFlash();
	}

	@Override
	public void onFailure(String message) {
		HudOverlay.showNotice(S.G.ERROR + "\n" + message, MessageType.Danger);
		HudOverlay.hideFlash();
	}
}
