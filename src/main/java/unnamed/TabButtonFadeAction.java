package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

/**
 * An alpha fade lasting 0.1 seconds; the caller sets the target alpha, and the button reference is
 * only stored.
 */
class TabButtonFadeAction extends AlphaAction {
	final TabButton2 button;

	TabButtonFadeAction(TabButton2 button) {
		super();
		this.button = button;
		setDuration(0.1f);
	}
}
