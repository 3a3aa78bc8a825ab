/*
 * Builds one row of the linked-accounts list. The row is a framed strip with a checkbox, an icon
 * container, a caption above a flipped line image, and a change-password button. Clicks on the
 * checkbox go through LinkToggleListener to the enable or disable handler passed in, and the
 * button runs the given Runnable. isLinked reads the checkbox, and markLinked and markUnlinked set
 * it, so the checkbox alone holds the row's linked state.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;

import java.util.Locale;

import com.telnetia.wu.appwu.i18n.S;

class LinkedAccountRow extends DebugGroup {
	private final TextureImage frame = new TextureImage("ui/cpanel/link_frame.png");
	private final Table table;
	final CheckBox checkBox;
	/**
	 * Not private, so LinkedAccountsRefreshCallback can show or hide it when it rereads whether a
	 * login exists.
	 */
	BaseButton2 changeButton;

	LinkedAccountRow(boolean linked, String displayText, Container<TextureImage> container, boolean changeButtonVisible,
	Runnable onEnabled, ItemEnabler enabler, ItemDisabler disabler) {
		addActor(frame);

		table = new Table().left().padLeft(20);
		addActor(table);

		checkBox = new CheckBox("", UiStyles.checkBoxStyle);
		// setChecked below fires a change event, not a click, so setting the starting state calls
		// neither the enable nor the disable handler.
		checkBox.addListener(new LinkToggleListener(this, enabler, disabler));

		checkBox.setChecked(linked);
		table.add(checkBox).prefWidth(138).prefHeight(46);

		HorizontalGroup horizontalGroup = new HorizontalGroup();
		horizontalGroup.space(20);

		horizontalGroup.addActor(container);

		VerticalGroup verticalGroup = new VerticalGroup();
		verticalGroup.space(5);
		NotifyingLabel label = new NotifyingLabel(displayText, new Label.LabelStyle(BitmapFontLoader.loadFont("osans14.ttf"), UiStyles.frost));
		label.setAlignment(Align.center);
		verticalGroup.addActor(label);
		Texture line = new Texture("ui/lgscreen/new/line.png");
		Sprite image = new Sprite(line);
		// Flips the line texture vertically before it goes into an Image.
		image.flip(false, true);
		verticalGroup.addActor(new Container(new Image(image)).prefWidth(90).prefHeight(4));

		horizontalGroup.addActor(verticalGroup);

		table.add(horizontalGroup).padLeft(75);

		changeButton = LabelFactory.create(S.SETTINGS.CHANGE_PASSWORD.toUpperCase(Locale.getDefault()),
			new Label.LabelStyle(BitmapFontLoader.loadFont("osans14.ttf"), Color.WHITE), UiStyles.darkTeal, ButtonSize.MEDIUM);

		// The button runs the onEnabled Runnable, which for the login row opens the
		// change-password dialog.
		changeButton.addListener(new RunnableClickListener(this, onEnabled));
		table.add(changeButton).padLeft(75).prefWidth(360).prefHeight(50).maxHeight(50);

		changeButton.setVisible(changeButtonVisible);

		// Calls the override below, so the frame and the table also become 880 by 95.
		setSize(880, 95);
	}

	@Override
	public void setSize(float width, float height) {
		// The frame and the table are kept the same size as the row, so the background and the
		// laid-out content cover the whole strip.
		super.setSize(width, height);
		frame.setSize(width, height);
		table.setSize(width, height);
	}

	public boolean isLinked() {
		return checkBox.isChecked();
	}

	void markLinked() {
		checkBox.setChecked(true);
	}

	void markUnlinked() {
		checkBox.setChecked(false);
	}
}
