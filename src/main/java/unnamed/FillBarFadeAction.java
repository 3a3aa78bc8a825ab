/*
 * Fades its actor to full transparency over 0.2 seconds; the bar reference is only stored.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

class FillBarFadeAction extends AlphaAction {
	final FillBar bar;

	FillBarFadeAction(FillBar bar) {
		super();
		this.bar = bar;

		setAlpha(0);
		setDuration(0.2f);
	}
}
