/*
 * Dial variant that replaces the numeric value label with an on/off label, kept in sync with the
 * settings' boolean and first set to off.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class ToggleDialWidget extends RotaryDialWidget {

	Label statusLabel;

	public ToggleDialWidget(DialSettings dialSettings) {
		super(dialSettings);

		valueLabel.remove();

		statusLabel = new Label("", UiStyles.labelStyleRoboto14);
		content.addActor(statusLabel);

		setOn(false);
		dialSettings.settings.addChangeListener(new BooleanChangeListener(this));
	}

	/**
	 * Left empty, so a toggle dial never takes the selected background colour.
	 */
	@Override
	public void setSelected(boolean selected) {
	}

	public void setOn(boolean value) {
		statusLabel.setText(value ? com.telnetia.wu.appwu.i18n.S.G.ON : com.telnetia.wu.appwu.i18n.S.G.OFF);
		UiStyles.fitLabelToContent(statusLabel);
		layoutChildren();

	}

}
