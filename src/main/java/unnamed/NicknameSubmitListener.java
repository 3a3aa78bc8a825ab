/*
 * Handles clicks on the nickname button. Valid field text goes to the panel's
 * requestNicknameChange, and invalid text shows the requirements notice. The on-screen keyboard is
 * hidden either way.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import com.telnetia.wu.appwu.i18n.S;

class NicknameSubmitListener extends ClickListener {
	final NicknamePanel panel;
	final SettingsPage screen;
	
	NicknameSubmitListener(NicknamePanel panel, SettingsPage screen) {
		this.panel = panel;
		this.screen = screen;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y) {
		String candidateString = panel.nicknameField.getText();
		
		// The check runs before any flash or request, so a rejected name never causes a network
		// call.
		if (InputValidator.isValidDisplayName(candidateString)) {
			panel.requestNicknameChange(candidateString);
		} else {
			HudOverlay.showNotice(S.SETTINGS.NICKNAME_REQUIREMENTS, MessageType.Danger);
		}
		
		Gdx.input.setOnscreenKeyboardVisible(false);
	}
}
