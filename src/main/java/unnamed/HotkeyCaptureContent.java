/*
 * Lays out the hotkey capture dialog body as one column: a wrapped tip, the owner's waiting and
 * conflict labels, and a right-aligned row of accept, cancel and reset buttons. Each button gets a
 * listener built with this table and the owner dialog, so the button actions go through the
 * dialog.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.telnetia.wu.appwu.i18n.S;

class HotkeyCaptureContent extends PlainTable {
	final HotkeyCaptureDialog owner;

	HotkeyCaptureContent(HotkeyCaptureDialog owner) {
		super();
		this.owner = owner;
		Label descriptionLabel = new NotifyingLabel(S.SETTINGS.HOTKEY_BUTTON_DETECTION_TIP, UiStyles.labelStyleOsans16);
		descriptionLabel.setWrap(true);
		descriptionLabel.setAlignment(Align.center);
		this.add(descriptionLabel).fillX().row();
		// These labels belong to the dialog, whose key listener updates them; this table only
		// places them.
		this.add(owner.waitingLabel).padTop(30f).expandX().fillX().row();
		this.add(owner.conflictLabel).padTop(30f).expandX().fillX().row();

		HorizontalGroup buttonGroup = new HorizontalGroup();
		buttonGroup.space(10f);
		this.add(buttonGroup).padTop(30f).padRight(10f).padBottom(10f).align(Align.right);

		Actor acceptButton = new TextDot(S.G.ACCEPT);
		buttonGroup.addActor(acceptButton);

		Actor cancelButton = new TextDot(S.G.CANCEL);
		buttonGroup.addActor(cancelButton);

		Actor resetButton = new TextDot(S.G.RESET);
		buttonGroup.addActor(resetButton);

		acceptButton.addListener(new ClearAndApplyListener(this, owner));
		cancelButton.addListener(new ApplyListener(this, owner));
		resetButton.addListener(new ResetAndApplyListener(this, owner));
	}
}
