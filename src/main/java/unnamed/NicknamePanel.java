/*
 * Lays out the settings block for changing the nickname: a title, an input field, a caption,
 * warning text, a button and a cooldown note. The button's NicknameSubmitListener checks the field
 * text and calls requestNicknameChange. That method shows the flash and sends the API request,
 * whose reply NicknameChangeCallback handles. All placement happens in setSize, which sets every
 * child relative to the title and the field. setWidth goes through setSize, so any width change
 * lays the children out again.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Align;
import com.telnetia.commons.api.WuApi;
import com.telnetia.commons.api.player.PlayerNicknameChangeRequest;

import java.util.Locale;

import com.telnetia.wu.appwu.i18n.S;

class NicknamePanel extends DebugGroup {
	private final Label title = new Label(S.SETTINGS.CHANGE_NICKNAME, new Label.LabelStyle(BitmapFontLoader.loadFont("osans16.ttf"), UiStyles.skyMint));
	final TextField nicknameField;
	private final Label newNicknameLabel;
	private final Label warningLabel;
	private final BaseButton2 changeButton;
	private final Label cooldownLabel;
	final SettingsPage screen;

	NicknamePanel(SettingsPage screen) {
		this.screen = screen;

		addActor(title);

		nicknameField = new PasswordTextField("", GameAssets.getSkin("uiskin.json"));
		nicknameField.setTextFieldFilter(new PatternCharFilter());
		nicknameField.setWidth(220);
		nicknameField.setMaxLength(24);

		nicknameField.setAlignment(Align.center);
		addActor(nicknameField);

		newNicknameLabel = new Label(S.SETTINGS.NEW_NICKNAME.toLowerCase(), UiStyles.labelStyleRoboto14Cyan);
		addActor(newNicknameLabel);

		changeButton = LabelFactory.create(S.SETTINGS.CHANGE_NICKNAME.toUpperCase(Locale.getDefault()),
			new Label.LabelStyle(BitmapFontLoader.loadFont("osans14.ttf"), Color.WHITE), UiStyles.darkTeal, ButtonSize.MEDIUM);

		changeButton.addListener(new NicknameSubmitListener(this, screen));
		addActor(changeButton);

		warningLabel = new Label(S.SETTINGS.NICKNAME_WARNING, UiStyles.labelStyleRoboto14Cyan);
		addActor(warningLabel);
		warningLabel.setWrap(true);

		// A fixed 7 fills the format slot of the cooldown info text.
		int nicknameChangeCooldown = 7;
		cooldownLabel = new Label(String.format(S.SETTINGS.NICKNAME_COOLDOWN_INFO_UPDATED, nicknameChangeCooldown), UiStyles.labelStyleOsans16Cyan);
		addActor(cooldownLabel);
		cooldownLabel.setWrap(true);
		cooldownLabel.setAlignment(Align.center);

		// Width starts at 0. setWidth later runs the same layout with the real width.
		setSize(0, 110);
	}

	void requestNicknameChange(String name) {
		HudOverlay.showFlash();
		AppContext.network.sendApiRequest(WuApi.PLAYER_NICKNAME_CHANGE, new PlayerNicknameChangeRequest(name),
		                    new NicknameChangeCallback(this));
	}

	@Override
	public void setWidth(float width) {
		// Keeps the current height, so changing the width only reruns the layout in setSize.
		setSize(width, getHeight());
	}

	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);

		int spacingY = 10;

		// The layout hangs from the top-left corner. The title's top sits on the top edge (110 by
		// default), the field sits 10 below the title, and the caption sits 5 below the field.
		title.setPosition(0, getHeight(), Align.top | Align.left);
		nicknameField.setPosition(title.getX(Align.left), title.getY(Align.bottom)-spacingY, Align.top | Align.left);
		// The caption is centred under the field. For a field 220 wide at x 0 and a caption 60
		// wide: x = 0 + 110 - 30 = 80.
		newNicknameLabel.setPosition(nicknameField.getX(Align.left) + nicknameField.getWidth() / 2 - newNicknameLabel.getWidth() / 2, nicknameField.getY(Align.bottom) - spacingY/2, Align.top | Align.left);

		float centralGap = 18;
		// The warning column starts 18 to the right of the field, with its top 20 above the
		// field's top.
		warningLabel.setPosition(nicknameField.getX(Align.right)+centralGap,  nicknameField.getY(Align.top) + 2*spacingY, Align.top|Align.left);
		warningLabel.setWidth(270);

		changeButton.setSize(360, 50);
		// Align.left makes y the vertical centre. With height 110, the 50-high button is centred
		// at 27.5, spanning 2.5 to 52.5, and starts 18 to the right of the warning text.
		changeButton.setPosition(warningLabel.getX(Align.right)+centralGap, getHeight() / 4, Align.left);
		cooldownLabel.setSize(changeButton.getWidth(), changeButton.getHeight());
		// The cooldown note matches the button's size and sits 15 above the button's top. In the
		// example that puts its bottom at 67.5.
		cooldownLabel.setPosition(changeButton.getX(), changeButton.getY(Align.top)+15, Align.bottom|Align.left);
	}
}
