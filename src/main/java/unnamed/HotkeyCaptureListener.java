/*
 * Captures key input for the hotkey dialog. Enter accepts. Any other key is shown by name and
 * code, stored as the captured key, and checked against existing bindings. All three key callbacks
 * return true, so key events stop here.
 */
package unnamed;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.telnetia.wu.appwu.i18n.S;

class HotkeyCaptureListener extends InputListener {
	final HotkeyCaptureDialog owner;

	HotkeyCaptureListener(HotkeyCaptureDialog owner) {
		super();
		this.owner = owner;
	}

	@Override
	public boolean keyDown(InputEvent event, int keycode) {
		if (keycode == Input.Keys.ENTER) {
			owner.onAccept();
			return true;
		}

		// The waiting label shows the key name followed by its numeric code in brackets.
		owner.waitingLabel.setText(Input.Keys.toString(event.getKeyCode()) + " [" + event.getKeyCode() + "]");
		owner.capturedKeyCode = event.getKeyCode();

		BindAction foundValue = null;
		// Only the first binding whose value equals the key is reported as a conflict.
		for (BindAction action : BindAction.values()) {
			if (action.getValue() == event.getKeyCode()) {
				foundValue = action;
				break;
			}
		}

		if (foundValue != null) {
			owner.conflictLabel.setText(S.SETTINGS.HOTKEY_ALREADY_IN_USE + "\n" + foundValue.getTitle());
		} else {
			owner.conflictLabel.setText(" ");
		}

		return true;
	}

	@Override
	public boolean keyUp(InputEvent event, int keycode) {
		return true;
	}

	@Override
	public boolean keyTyped(InputEvent event, char character) {
		return true;
	}
}
