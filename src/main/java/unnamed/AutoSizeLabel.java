/*
 * Keeps a label sized to its text: each setText resizes it to the base preferred width and height,
 * and getPrefWidth then reports that stored width to layouts.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class AutoSizeLabel extends Label {
	public AutoSizeLabel(CharSequence text, LabelStyle style) {
		super(text, style);
	}

	public AutoSizeLabel() {
		super("", UiStyles.labelStyleOsans16);
	}

	@Override
	public void setText(CharSequence newText) {
		super.setText(newText);
		setSize(super.getPrefWidth(), getPrefHeight());
	}

	@Override
	public float getPrefWidth() {
		return getWidth();
	}
}
