/*
 * Builds the body of a two-field input dialog. Two text fields sit side by side, each set from a
 * TextFieldSpec for maximum length, initial text, filter and centred alignment. The spec's
 * placeholder is shown as a label beneath each field. The owning DualInputDialog reads the values
 * through the getters and calls hideKeyboards when it closes or confirms.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

final class DualInputContent extends MessageBody {
	private final BracketFreeTextField firstField = new BracketFreeTextField();
	private final BracketFreeTextField secondField = new BracketFreeTextField();
	final DualInputDialog owner4;

	DualInputContent(DualInputDialog owner, final String message, final TextFieldSpec firstInput, final TextFieldSpec secondInput) {
		super(owner, message);
		owner4 = owner;

		Table table = new Table();
		this.addActor(table);

		firstField.setMaxLength(firstInput.getMaxLength());
		firstField.setText(firstInput.getName());
		// The cursor starts at the end of the prefilled name, so typing appends to it.
		firstField.setCursorPosition(firstInput.getName().length());
		firstField.setTextFieldFilter(firstInput.getFilter());
		firstField.setAlignment(Align.center);

		table.add(firstField).padRight(20f).prefWidth(200f);

		secondField.setMaxLength(secondInput.getMaxLength());
		secondField.setText(secondInput.getName());
		secondField.setCursorPosition(secondInput.getName().length());
		secondField.setTextFieldFilter(secondInput.getFilter());
		secondField.setAlignment(Align.center);

		// row() ends the field row, so the placeholder labels form a second row under their
		// fields.
		table.add(secondField).padLeft(20f).prefWidth(200f).row();

		table.add(new NotifyingLabel(firstInput.getPlaceholder(), UiStyles.labelStyleRoboto14)).padRight(20f);
		table.add(new NotifyingLabel(secondInput.getPlaceholder(), UiStyles.labelStyleRoboto14)).padLeft(20f);
	}

	String getFirstText() {
		return firstField.getText();
	}

	String getSecondText() {
		return secondField.getText();
	}

	/**
	 * Sends hide requests to the onscreen keyboards of both fields.
	 */
	void hideKeyboards() {
		firstField.getOnscreenKeyboard().show(false);
		secondField.getOnscreenKeyboard().show(false);
	}
}
