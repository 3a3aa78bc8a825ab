/*
 * Label with a fixed preferred width of 80, so wrapped text breaks at that width. It keeps a
 * reference to its owning ad timer.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

class AvailableInLabel extends NotifyingLabel {
	final AdCountdownTimer owner;

	AvailableInLabel(AdCountdownTimer owner, CharSequence text, LabelStyle style) {
		super(text, style);
		this.owner = owner;
	}

	@Override
	public float getPrefWidth() {
		return 80;
	}
}
