/*
 * Turns a boolean diplomacy-update result into a success or error notice, then reloads the panel's
 * clan list in both cases.
 */
package unnamed;

import com.telnetia.wu.appwu.i18n.S;

class ClanDiplomacyActionCallback implements ResultConsumer {
	final ClanDiplomacyPanel2 panel;

	ClanDiplomacyActionCallback(ClanDiplomacyPanel2 panel) {
		this.panel = panel;
	}

	public void handleResult(Boolean success) {
		if (success)
			HudOverlay.showNotice(S.G.SUCCESSFULLY, MessageType.Success);
		else
			HudOverlay.showNotice(S.G.ERROR, MessageType.Danger);
		panel.clanList.reload();
	}

	@Override
	public void accept(Object value) {
		// The cast and later unboxing throw on a null or non-Boolean value.
		handleResult((Boolean) value);
	}
}
