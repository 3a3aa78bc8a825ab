/*
 * A text field that requests the password-type onscreen keyboard. The instance initializer runs
 * after the superclass constructor and before each constructor body, so all four constructors get
 * the same keyboard.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle;

public class PasswordTextField extends BracketFreeTextField {
	{
		this.setOnscreenKeyboard(
			visible -> Gdx.input.setOnscreenKeyboardVisible(visible, Input.OnscreenKeyboardType.Password)
		);
	}

	public PasswordTextField(String text, TextFieldStyle style) {
		super(text, style);
	}

	public PasswordTextField() {
		super();
	}

	public PasswordTextField(String text) {
		super(text);
	}

	public PasswordTextField(String text, Skin skin) {
		super(text, skin);
	}
}
