/*
 * Abstract modal that waits for a key press to bind. It sets up the waiting and conflict labels,
 * places them through HotkeyCaptureContent at a width of 400, and attaches HotkeyCaptureListener,
 * which records the pressed key. Subclasses supply onAccept and onCancel.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

public abstract class HotkeyCaptureDialog extends ModalDialog {
	final Label waitingLabel = new Label(S.SETTINGS.HOTKEY_DETECT_WAITING_INPUT, UiStyles.labelStyleOsans16Cyan);
	final Label conflictLabel = new Label(" ", UiStyles.labelStyleRoboto14Cyan);
	/**
	 * Stays 0 until a key other than Enter is pressed.
	 */
	int capturedKeyCode = 0;

	public HotkeyCaptureDialog() {
		super(MessageType.Confirm);
		waitingLabel.setWrap(true);
		waitingLabel.setAlignment(Align.center);
		conflictLabel.setWrap(true);
		conflictLabel.setAlignment(Align.center);
		content.setWidth(400);
		HotkeyCaptureContent contentTable = new HotkeyCaptureContent(this);
		content.setContent(contentTable);
		addListener(new HotkeyCaptureListener(this));
	}

	protected abstract void onAccept();

	protected abstract void onCancel();

	public int getCapturedKeyCode() {
		return capturedKeyCode;
	}
}
